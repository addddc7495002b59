// Stand-in for the Firebase registrar processor: turns a registrar into its (possibly wrapped) components.
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
