/*
 * Stands in for WFC's com.ms.wfc.core.Container: the form designer's component container. No
 * component is put in it, so dispose has nothing to release.
 */
package com.ms.wfc.core;

public class Container {
    public void dispose(){}
}
