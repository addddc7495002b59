// Stand-in for kotlinx CoroutineScope (obfuscated wc.w_2): d() is its coroutine context.
package wc;

public interface w_2 {
    ic.f_2 d();
}
