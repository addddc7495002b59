// Stand-in for Play Billing's BillingFlowParams (obfuscated f2.f_2) and its product/update params.
package f2;

import java.util.ArrayList;

public final class f_2 {
    public boolean a;
    public String b, c;
    public b_2 d;
    public t5.s_2 e;
    public ArrayList f;
    public boolean g;

    /** ProductDetailsParams: the product (a) and the offer token (b). */
    public static final class a_2 {
        public final j_2 a;
        public final String b;

        public a_2(a_3 builder) {
            a = builder.a;
            b = builder.b;
        }

        public static final class a_3 {
            public j_2 a;
            public String b;
        }
    }

    /** SubscriptionUpdateParams: old purchase token (a) and proration mode (b). */
    public static final class b_2 {
        public String a;
        public int b;
    }
}
