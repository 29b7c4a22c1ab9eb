/*
 * Hashing choices NONE, SHA1 and MD5 accepted by AlterApiManager.login.
 */
package com.dalvemex.data.alterapi;

public enum HashType {
    NONE,
    SHA1,
    MD5

}
