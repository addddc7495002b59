// Stand-in for androidx ActivityResultLauncher (obfuscated): launching asks the system for what the
// contract names.
package androidx.activity.result;

public final class d_2 {
    public final e_2 registry;
    public final int requestCode;
    public final d.c_2 contract;
    public final b_2 callback;

    public d_2(e_2 registry, int requestCode, d.c_2 contract, b_2 callback) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void z(Object input) {
        registry.activity.requestPermissions(contract.a(input), requestCode);
    }
}
