package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Holds a fragment's class, tag and arguments, plus the instance once one is created.
 */
public final class FragmentHolder {
    private Bundle arguments;
    private Fragment fragment;
    private Class<?> fragmentClass;
    private String tag;

    public FragmentHolder(String tag, Class<?> fragmentClass, Bundle arguments) {
        this.tag = tag;
        this.fragmentClass = fragmentClass;
        this.arguments = arguments;
    }

    /**
     * The fields are read and written only through these static helpers; class, tag and arguments
     * are set once, by the constructor.
     */
    public static Bundle getArguments(FragmentHolder holder) {
        return holder.arguments;
    }

    public static Fragment getFragment(FragmentHolder holder) {
        return holder.fragment;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static Fragment setFragment(FragmentHolder holder, Fragment fragment) {
        holder.fragment = fragment;
        return fragment;
    }

    public static Class<?> getFragmentClass(FragmentHolder holder) {
        return holder.fragmentClass;
    }

    public static String getTag(FragmentHolder holder) {
        return holder.tag;
    }
}
