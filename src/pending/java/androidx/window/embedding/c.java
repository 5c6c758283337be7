/*
 * Wraps a SplitRule as a Predicate. test casts its argument to WindowMetrics and passes the rule
 * and metrics to EmbeddingAdapter.e, while and, negate and or delegate to the default combinators
 * in Predicate$_CC.
 */
package androidx.window.embedding;

import android.view.WindowMetrics;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * A {@link Predicate} that tests a {@link WindowMetrics} against the passed {@link SplitRule}.
 */
public final class c implements Predicate {
    public final SplitRule a;

    public c(SplitRule splitRule) {
        a = splitRule;
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object windowMetrics) {
        return EmbeddingAdapter.e(a, (WindowMetrics) windowMetrics);
    }
}
