/*
 * Like ReservedResources, an empty final class that declares no members.
 */
package com.dalvemex.resources;

public final class ResourceStubs {

}
