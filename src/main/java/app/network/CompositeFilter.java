/*
 * Combines child filters under an AND (code 1) or OR (code 2) operator, and answers matching,
 * description and flattening by recursing into each child. The constructor copies the given list,
 * getFilters returns an unmodifiable view of it, and the flattened list is built on first request
 * and then cached in a field.
 */
package app.network;

import model.Key;

import common.EnumSupport;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CompositeFilter extends Filter {
    /**
     * Null until the first getFlattenedFilters call fills it; later calls return a view of this
     * cached list instead of recursing again.
     */
    public ArrayList flattenedFilters;
    public final ArrayList filters;
    public final int operator;

    public CompositeFilter(int operator, List filters) {
        this.filters = new ArrayList(filters);
        this.operator = operator;
    }

    @Override
    public final String describe() {
        StringBuilder sb = new StringBuilder();
        ArrayList arrayList = this.filters;
        boolean hasComposite = false;
        for (Object next : arrayList) {
            if (((Filter) next) instanceof CompositeFilter) {
                hasComposite = true;
                break;
            }
        }
        // A flat AND filter is described by concatenating its parts.
        if (!hasComposite && isAnd()) {
            for (Object next : arrayList) {
                sb.append(((Filter) next).describe());
            }
            return sb.toString();
        }
        // Any other case, such as an OR or a nested child, gives for example or(a,b); children are
        // rendered by toString, which for a CompositeFilter is describe. An operator other than 1
        // or 2 throws NullPointerException in operatorName.
        sb.append(FilterUtils.operatorName(this.operator) + "(");
        sb.append(TextUtils.join(",", arrayList));
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final List getFilters() {
        return Collections.unmodifiableList(this.filters);
    }

    @Override
    public final List getFlattenedFilters() {
        ArrayList arrayList = this.flattenedFilters;
        if (arrayList != null) {
            return Collections.unmodifiableList(arrayList);
        }
        // Each child adds its own flattened list, so nested composites expand recursively to their
        // leaves in child order.
        this.flattenedFilters = new ArrayList();
        Iterator it = this.filters.iterator();
        while (it.hasNext()) {
            Filter filter = (Filter) it.next();
            this.flattenedFilters.addAll(filter.getFlattenedFilters());
        }
        return Collections.unmodifiableList(this.flattenedFilters);
    }

    @Override
    public final boolean matches(Key key) {
        Object next;
        boolean isAnd = isAnd();
        ArrayList arrayList = this.filters;
        Iterator it = arrayList.iterator();
        // Stops at the first child whose result differs from isAnd: under AND a false child ends
        // with false, under OR a true child ends with true. If every child agrees, isAnd itself is
        // returned, so an empty AND matches and an empty OR does not.
        do {
            if (!it.hasNext()) {
                return isAnd;
            }
            next = it.next();
        } while (((Filter) next).matches(key) == isAnd);
        isAnd = !isAnd;
        return isAnd;
    }

    public final boolean isAnd() {
        return this.operator == 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            if (obj instanceof CompositeFilter) {
                CompositeFilter compositeFilter = (CompositeFilter) obj;
                // Order matters, since ArrayList equality compares children position by position.
                if (this.operator == compositeFilter.operator && this.filters.equals(compositeFilter.filters)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.filters.hashCode() + ((EnumSupport.ordinal(this.operator) + 1147) * 31);
    }

    @Override
    public final String toString() {
        return describe();
    }
}
