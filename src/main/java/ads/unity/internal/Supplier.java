/*
 * Supplies a Component on each call to get.
 */
package ads.unity.internal;

public interface Supplier { public Component get(); }
