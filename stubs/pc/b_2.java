// Stand-in for the Kotlin class reference (obfuscated pc.b_2, a KClass backed by a Java class).
package pc;

public class b_2<T> implements tc.b_2<T> {
    public final Class<?> jClass;

    public b_2(Class<?> jClass) {
        h_2.e(jClass, "jClass");
        this.jClass = jClass;
    }

    public Class<?> a() {
        return jClass;
    }
}
