/*
 * Resource kinds requested from ResourceLoader; loadSource branches on IMAGE and FEEDXML.
 */
package com.dalvemex.data.loader;

public enum ResourceType { IMAGE, JSON, STORAGE, FONT, FEEDXML, AGELEMENTDATADESC };
