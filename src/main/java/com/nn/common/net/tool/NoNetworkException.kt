/*
 * IOException signalling no network, which ExceptionHelper maps to a no-network message.
 */
package com.nn.common.net.tool

import java.io.IOException

class NoNetworkException(msg:String) :IOException(msg)
