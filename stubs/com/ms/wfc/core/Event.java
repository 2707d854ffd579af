/*
 * Stands in for WFC's com.ms.wfc.core.Event: the event argument that handlers receive.
 */
package com.ms.wfc.core;

public class Event {
}
