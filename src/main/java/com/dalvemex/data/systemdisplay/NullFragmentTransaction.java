/*
 * A FragmentTransaction, back stack entry and Runnable that does nothing. Every builder method
 * returns null instead of a transaction, the commit methods return 0, and the entry getters return
 * 0 or null. Calls on it have no effect, and callers must not chain builder calls, because the
 * first call already returns null.
 */
package com.dalvemex.data.systemdisplay;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class NullFragmentTransaction extends FragmentTransaction implements FragmentManager.BackStackEntry, Runnable{
    /**
     * Returns null, not this; the other add, replace, remove, hide, show, detach and attach
     * overrides below behave the same way.
     */
    @Override
    public FragmentTransaction add(Fragment fragment, String backTackStr) {
        return null;
    }

    @Override
    public FragmentTransaction add(int i, Fragment fragment) {
        return null;
    }

    @Override
    public FragmentTransaction add(int i, Fragment fragment, String s) {
        return null;
    }

    @Override
    public FragmentTransaction replace(int i, Fragment fragment) {
        return null;
    }

    @Override
    public FragmentTransaction replace(int i, Fragment fragment, String s) {
        return null;
    }

    @Override
    public FragmentTransaction remove(Fragment fragment) {
        return null;
    }

    @Override
    public FragmentTransaction hide(Fragment fragment) {
        return null;
    }

    @Override
    public FragmentTransaction show(Fragment fragment) {
        return null;
    }

    @Override
    public FragmentTransaction detach(Fragment fragment) {
        return null;
    }

    @Override
    public FragmentTransaction attach(Fragment fragment) {
        return null;
    }

    /**
     * Reports a non-empty transaction even though nothing is ever recorded.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public FragmentTransaction setCustomAnimations(int first, int second) {
        return null;
    }

    @Override
    public FragmentTransaction setCustomAnimations(int first, int second, int third, int fourth) {
        return null;
    }

    @Override
    public FragmentTransaction setTransition(int i) {
        return null;
    }

    @Override
    public FragmentTransaction setTransitionStyle(int i) {
        return null;
    }

    @Override
    public FragmentTransaction addToBackStack(String s) {
        return null;
    }

    /**
     * Reports that adding to the back stack is not allowed, while addToBackStack itself simply
     * returns null.
     */
    @Override
    public boolean isAddToBackStackAllowed() {
        return false;
    }

    @Override
    public FragmentTransaction disallowAddToBackStack() {
        return null;
    }

    @Override
    public FragmentTransaction setBreadCrumbTitle(int i) {
        return null;
    }

    @Override
    public FragmentTransaction setBreadCrumbTitle(CharSequence charSequence) {
        return null;
    }

    @Override
    public FragmentTransaction setBreadCrumbShortTitle(int i) {
        return null;
    }

    @Override
    public FragmentTransaction setBreadCrumbShortTitle(CharSequence charSequence) {
        return null;
    }

    /**
     * Returns 0 as the identifier, although nothing was committed.
     */
    @Override
    public int commit() {
        return 0;
    }

    @Override
    public int commitAllowingStateLoss() {
        return 0;
    }

    /**
     * As a back stack entry it has id 0, no name, and no bread crumb titles or title resources.
     */
    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public int getBreadCrumbTitleRes() {
        return 0;
    }

    @Override
    public int getBreadCrumbShortTitleRes() {
        return 0;
    }

    @Override
    public CharSequence getBreadCrumbTitle() {
        return null;
    }

    @Override
    public CharSequence getBreadCrumbShortTitle() {
        return null;
    }

    /**
     * Runs nothing when executed as a Runnable.
     */
    @Override
    public void run() {

    }
}
