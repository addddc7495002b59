// Stand-in for the SDK's zero-argument producer; the same function type as oc.a_2.
package functions;

public interface Producer extends oc.a_2 {
}
