/*
 * Orders TtsOption entries by label through the supplied Collator, so a sort follows the
 * collator's locale rules rather than raw char order.
 */
package app.listeners;

import com.melvobex.counter.MainActivity;

import java.text.Collator;
import java.util.Comparator;

// Comparator for sorting options alphabetically by label using locale-aware collation.
public final class CollatorComparator implements Comparator {
    public final Collator collator;
    public CollatorComparator(Collator collator) {
        this.collator = collator;
    }

    @Override
    public final int compare(Object objectFirst, Object objectSecond) {
        // Both arguments must be TtsOption instances, or the cast fails.
        MainActivity.TtsOption first = (MainActivity.TtsOption) objectFirst;
        MainActivity.TtsOption second = (MainActivity.TtsOption) objectSecond;
        return collator.compare(first.label, second.label);
    }
}
