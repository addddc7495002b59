// Stand-in for the ads SDK's shingle entry (obfuscated zl): text b, count c, hash a; ordered by c, then a.
package com.google.android.gms.internal.ads;

public class zl implements Comparable<zl> {
    public final long a;
    public final String b;
    public final int c;

    public zl(String text, int count, long hash) {
        this.b = text;
        this.c = count;
        this.a = hash;
    }

    @Override
    public int compareTo(zl o) {
        int r = Integer.compare(c, o.c);
        if (r == 0) r = Long.compare(a, o.a);
        return r != 0 ? r : b.compareTo(o.b);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof zl && ((zl) o).a == a && ((zl) o).c == c && ((zl) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return (b.hashCode() * 31 + c) * 31 + Long.hashCode(a);
    }
}
