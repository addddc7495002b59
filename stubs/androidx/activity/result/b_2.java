// Stand-in for androidx ActivityResultCallback (obfuscated): receives a launcher's result.
package androidx.activity.result;

public interface b_2 {
    void a(Object result);
}
