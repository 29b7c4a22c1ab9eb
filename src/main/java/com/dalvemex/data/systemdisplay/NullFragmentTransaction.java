package com.dalvemex.data.systemdisplay;

import android.support.v4.app.Fragment;
import android.support.v4.app.af;
import android.support.v4.app.av;

/**
 * Does nothing. Every method returns null, false or 0, so a caller chaining on a returned value
 * gets null and must not dereference it.
 */
public class NullFragmentTransaction extends av implements af, Runnable{
    @Override
    public av a(Fragment fragment, String backTackStr) {
        return null;
    }

    @Override
    public av a(int i, Fragment fragment) {
        return null;
    }

    @Override
    public av a(int i, Fragment fragment, String s) {
        return null;
    }

    @Override
    public av b(int i, Fragment fragment) {
        return null;
    }

    @Override
    public av b(int i, Fragment fragment, String s) {
        return null;
    }

    @Override
    public av a(Fragment fragment) {
        return null;
    }

    @Override
    public av b(Fragment fragment) {
        return null;
    }

    @Override
    public av c(Fragment fragment) {
        return null;
    }

    @Override
    public av d(Fragment fragment) {
        return null;
    }

    @Override
    public av e(Fragment fragment) {
        return null;
    }

    @Override
    public boolean m() {
        return false;
    }

    @Override
    public av a(int first, int second) {
        return null;
    }

    @Override
    public av a(int first, int second, int third, int fourth) {
        return null;
    }

    @Override
    public av a(int i) {
        return null;
    }

    @Override
    public av b(int i) {
        return null;
    }

    @Override
    public av a(String s) {
        return null;
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public av g() {
        return null;
    }

    @Override
    public av c(int i) {
        return null;
    }

    @Override
    public av a(CharSequence charSequence) {
        return null;
    }

    @Override
    public av d(int i) {
        return null;
    }

    @Override
    public av b(CharSequence charSequence) {
        return null;
    }

    @Override
    public int h() {
        return 0;
    }

    @Override
    public int i() {
        return 0;
    }

    @Override
    public int a() {
        return 0;
    }

    @Override
    public String j() {
        return null;
    }

    @Override
    public int b() {
        return 0;
    }

    @Override
    public int c() {
        return 0;
    }

    @Override
    public CharSequence d() {
        return null;
    }

    @Override
    public CharSequence e() {
        return null;
    }

    /**
     * Running it has no effect.
     */
    @Override
    public void run() {

    }
}
