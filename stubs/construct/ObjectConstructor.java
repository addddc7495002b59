// Stand-in for the object-constructor interface: builds a new default instance.
package construct;

public interface ObjectConstructor {
    Object construct();
}
