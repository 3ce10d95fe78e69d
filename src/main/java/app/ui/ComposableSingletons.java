package app.ui;

import app.common.SharedComposables;

/**
 * Each entry is built once when the class loads and shared by every caller. ItemContent passes
 * lambda3 through lambda17 into BasicDialog.
 */
public abstract class ComposableSingletons {
    public static final d0.e_2 lambda1;
    public static final d0.e_2 lambda10;
    public static final d0.e_2 lambda11;
    public static final d0.e_2 lambda12;
    public static final d0.e_2 lambda13;
    public static final d0.e_2 lambda14;
    public static final d0.e_2 lambda15;
    public static final d0.e_2 lambda16;
    public static final d0.e_2 lambda17;
    public static final d0.e_2 lambda2;
    public static final d0.e_2 lambda3;
    public static final d0.e_2 lambda4;
    public static final d0.e_2 lambda5;
    public static final d0.e_2 lambda6;
    public static final d0.e_2 lambda7;
    public static final d0.e_2 lambda8;
    public static final d0.e_2 lambda9;

    static {
        // Field numbers do not follow argument order: lambda10 holds SharedComposables(11).
        // DialogComposables 0 to 5 and SharedComposables 6 to 16 are each used exactly once.
        lambda1 = new d0.e_2(-1792459661, new DialogComposables(0), false);
        lambda2 = new d0.e_2(-585886714, new DialogComposables(1), false);
        lambda3 = new d0.e_2(-1788297707, new SharedComposables(6), false);
        lambda4 = new d0.e_2(1755120436, new SharedComposables(7), false);
        lambda5 = new d0.e_2(1962322360, new DialogComposables(2), false);
        lambda6 = new d0.e_2(1871290226, new SharedComposables(8), false);
        lambda7 = new d0.e_2(1008986065, new SharedComposables(9), false);
        lambda8 = new d0.e_2(146681904, new SharedComposables(10), false);
        lambda9 = new d0.e_2(-517467056, new DialogComposables(3), false);
        lambda10 = new d0.e_2(-1396612086, new SharedComposables(11), false);
        lambda11 = new d0.e_2(1241348969, new SharedComposables(12), false);
        lambda12 = new d0.e_2(-415657272, new SharedComposables(13), false);
        lambda13 = new d0.e_2(2128194942, new DialogComposables(4), false);
        lambda14 = new d0.e_2(1799047889, new DialogComposables(5), false);
        lambda15 = new d0.e_2(2136488897, new SharedComposables(14), false);
        lambda16 = new d0.e_2(-1855591008, new SharedComposables(15), false);
        lambda17 = new d0.e_2(-1552703617, new SharedComposables(16), false);
    }
}
