/*
 * Declares a class in the web-service helper package with no members.
 */
package com.drasanix.estadiodeportivo.util.ws;

public class ConnectHttpPost {
}
