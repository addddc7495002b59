// Stand-in for protobuf's Internal holder (obfuscated y); c_2 is its repeated-field list.
package com.google.protobuf;

import java.util.ArrayList;
import java.util.Collection;

public final class y {
    public static class c_2<E> extends ArrayList<E> {
        public c_2() {
        }

        public c_2(Collection<E> items) {
            super(items);
        }
    }
}
