package com.drasanix.estadiodeportivo.util.ws;

/**
 * Status codes that tasks compare with the code held in a JsonResponse.
 */
public class HttpServletResponse {
    public static final int SC_OK = 200;
    public static final int SC_BAD_REQUEST = 400;
    public static final int SC_INTERNAL_SERVER_ERROR = 500;
}
