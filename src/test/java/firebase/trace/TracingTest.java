/*
 * Checks TracingComponentRegistrar.processRegistrar on three components returned by a registrar
 * lambda. The output keeps their size and order, and the one without a name comes back as the same
 * object. Each named component is replaced by a copy that shares the original's sets and numbers
 * and whose factory is a TracingComponent. That factory opens a trace section named after the
 * component around create and closes it even when create throws. ShadowTrace exposes the open
 * sections, so the factory can record them from inside the build.
 */
package firebase.trace;

import static org.junit.Assert.*;

import components.Component;
import components.ComponentContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class TracingTest {

    @Test
    public void wrapsNamedFactoriesInTraceSectionKeepsUnnamedAndOrder() {
        List<String> sectionsSeen = new ArrayList<>();
        ComponentContainer container = new ComponentContainer() { };
        Set<Class<?>> provided = Set.of(String.class);
        // The fourth and fifth arguments come back as instantiation and type. The factory checks
        // that it receives the container passed to create and records the sections open while it
        // runs.
        Component<String> named = new Component<>("first", provided, Set.of(), 1, 2, c -> {
            assertSame(container, c);
            sectionsSeen.addAll(ShadowTrace.getCurrentSections());
            return "built";
        }, Set.of(Integer.class));
        // A null name means the component is passed through unwrapped.
        Component<String> unnamed = new Component<>(null, provided, Set.of(), 0, 0, c -> "plain", Set.of());
        // A named factory that throws, used to check that its section is closed on failure.
        Component<String> failing = new Component<>("second", provided, Set.of(), 0, 0, c -> {
            throw new IllegalStateException("boom");
        }, Set.of());

        List<Component<?>> out = new TracingComponentRegistrar().processRegistrar(() -> List.of(named, unnamed, failing));

        assertEquals(3, out.size());
        assertSame(unnamed, out.get(1));
        Component<?> wrapped = out.get(0);
        assertNotSame(named, wrapped);
        // Identity checks: the wrapper reuses the original sets rather than copying them.
        assertSame(named.providedInterfaces, wrapped.providedInterfaces);
        assertSame(named.dependencies, wrapped.dependencies);
        assertTrue(wrapped.instantiation == 1 && wrapped.type == 2);
        assertSame(named.publishedEvents, wrapped.publishedEvents);
        assertTrue(wrapped.factory instanceof TracingComponent);
        assertEquals("built", wrapped.factory.create(container));
        // Exactly one open section, named "first" with no prefix and no nesting.
        assertEquals(List.of("first"), sectionsSeen);
        // The section is ended once create returns.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());

        // The factory's exception reaches the caller unchanged, not wrapped.
        assertThrows(IllegalStateException.class, () -> out.get(2).factory.create(container));
        assertTrue(ShadowTrace.getCurrentSections().isEmpty()); // section closed on failure too
    }
}
