/*
 * Orders TtsOption items by label using the given Collator, so sorting follows its locale rules;
 * as a raw Comparator it throws ClassCastException for any other item type.
 */
package app.listeners;

import com.melvobex.counter.MainActivity;

import java.text.Collator;
import java.util.Comparator;

public final class EngineLabelComparator implements Comparator
{
    public final Collator collator;
 
    public EngineLabelComparator(final Collator collator)
    {
        this.collator = collator;
    }
 
    @Override
    public final int compare(final Object item, final Object other)
    {
        return collator.compare(((MainActivity.TtsOption) item).label, ((MainActivity.TtsOption) other).label);
    }
}
