/*
 * Holds seventeen composable lambdas created in one static block. Each wraps a DialogComposables
 * or SharedComposables instance selected by an integer argument, is tagged with a fixed integer
 * key, and is created with the tracked flag set to false.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.common.SharedComposables;

/**
 * Each entry is built once when the class loads and shared by every caller. ItemContent passes
 * the SharedComposables entries into BasicDialog; DialogBody labels its buttons with the others.
 */
public abstract class ComposableSingletons {
    /**
     * Fields are declared in string order (1, 10 to 17, then 2 to 9), but the static block assigns
     * them in numeric order.
     */
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda10;
    public static final ComposableLambda lambda11;
    public static final ComposableLambda lambda12;
    public static final ComposableLambda lambda13;
    public static final ComposableLambda lambda14;
    public static final ComposableLambda lambda15;
    public static final ComposableLambda lambda16;
    public static final ComposableLambda lambda17;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;
    public static final ComposableLambda lambda9;

    static {
        // Six entries wrap DialogComposables with indices 0 to 5, and the other eleven wrap
        // SharedComposables with indices 6 to 16. Both sets of indices rise in the same order as
        // the lambda numbers.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1792459661, false, new DialogComposables(0));
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-585886714, false, new DialogComposables(1));
        // ItemContent kind 0 uses lambda3 and lambda4. Kind 1 uses lambda6 to lambda8, kind 2 uses
        // lambda10 to lambda12, and every other kind uses lambda15 to lambda17.
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-1788297707, false, new SharedComposables(6));
        lambda4 = ComposableLambdaKt.composableLambdaInstance(1755120436, false, new SharedComposables(7));
        // lambda5, lambda9, lambda13 and lambda14 sit between those shared groups and are the
        // DialogComposables entries left for DialogBody.
        lambda5 = ComposableLambdaKt.composableLambdaInstance(1962322360, false, new DialogComposables(2));
        lambda6 = ComposableLambdaKt.composableLambdaInstance(1871290226, false, new SharedComposables(8));
        lambda7 = ComposableLambdaKt.composableLambdaInstance(1008986065, false, new SharedComposables(9));
        lambda8 = ComposableLambdaKt.composableLambdaInstance(146681904, false, new SharedComposables(10));
        lambda9 = ComposableLambdaKt.composableLambdaInstance(-517467056, false, new DialogComposables(3));
        lambda10 = ComposableLambdaKt.composableLambdaInstance(-1396612086, false, new SharedComposables(11));
        lambda11 = ComposableLambdaKt.composableLambdaInstance(1241348969, false, new SharedComposables(12));
        lambda12 = ComposableLambdaKt.composableLambdaInstance(-415657272, false, new SharedComposables(13));
        lambda13 = ComposableLambdaKt.composableLambdaInstance(2128194942, false, new DialogComposables(4));
        lambda14 = ComposableLambdaKt.composableLambdaInstance(1799047889, false, new DialogComposables(5));
        lambda15 = ComposableLambdaKt.composableLambdaInstance(2136488897, false, new SharedComposables(14));
        lambda16 = ComposableLambdaKt.composableLambdaInstance(-1855591008, false, new SharedComposables(15));
        lambda17 = ComposableLambdaKt.composableLambdaInstance(-1552703617, false, new SharedComposables(16));
    }
}
