package net.lucode.hackware.magicindicator.buildins;

/**
 * Stand-in for MagicIndicator's ArgbEvaluatorHolder: colour between two ARGB values, through the
 * first commit's copy (torlemex.oloeovee_2).
 */
public final class ArgbEvaluatorHolder {

    public static int eval(float fraction, int startValue, int endValue) {
        return net.lucode.hackware.magicindicator.torlemex.oloeovee_2.oloeovee(fraction, startValue, endValue);
    }
}
