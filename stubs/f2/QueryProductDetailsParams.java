// Stand-in for Play Billing's QueryProductDetailsParams: the products (id a, type b) a details query asks for.
package f2;

public final class QueryProductDetailsParams {
    public final t5.s_2 a;

    public QueryProductDetailsParams(Builder builder) {
        a = builder.a;
    }

    public static final class Builder {
        public t5.s_2 a;
    }

    public static final class Product {
        public final String a, b;

        public Product(Builder builder) {
            a = builder.a;
            b = builder.b;
        }

        public static final class Builder {
            public String a, b;
        }
    }
}
