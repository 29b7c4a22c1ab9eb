/*
 * Labels the source that a value delivered to a listener came from.
 */
package com.dalvemex.data.loader;

public enum DataSourceType{
   ASSETS, HTTP, CONTROL,STORAGE, FEEDXML
}
