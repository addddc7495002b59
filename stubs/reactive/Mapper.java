// Stand-in for a reactive mapping function.
package reactive;

public interface Mapper {
    Object apply(Object o);
}
