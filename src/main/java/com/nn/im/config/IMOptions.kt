/*
 * Holds the connection, reconnect, heartbeat, resend and identity settings for the messaging
 * client, and can only be created through the nested Builder because the constructor is private.
 * Callers chain the Builder setters, each storing one value and returning the same Builder, then
 * call build. Build passes the Builder to the constructor, whose init block copies every Builder
 * field into the new object. The properties stay var, so they can still be changed after build.
 */
package com.nn.im.config

import com.nn.im.constant.IMConst

class IMOptions private constructor(builder: Builder) {
    var connectTimeout: Int = 0
    var reconnectInterval: Int = 0
    var reconnectCount: Int = 0
    var foregroundHeartbeatInterval: Int = 0
    var backgroundHeartbeatInterval: Int = 0
    var autoResend: Boolean = false
    var resendInterval: Int = 0
    var resendCount: Int = 0
    var host: String = ""
    var port: Int = 0
    var userId: Int = 0
    var token: String = ""
    var deviceId: String = ""
    /**
     * Like the other initializers above, this one is always overwritten by init, so the Builder
     * decides the final value.
     */
    var isDebug: Boolean = IMConst.isDebug

    /**
     * Any field added to the Builder must also be copied here, or it keeps its initializer above.
     */
    init {
        this.connectTimeout = builder.connectTimeout
        this.reconnectInterval = builder.reconnectInterval
        this.reconnectCount = builder.reconnectCount
        this.foregroundHeartbeatInterval = builder.foregroundHeartbeatInterval
        this.backgroundHeartbeatInterval = builder.backgroundHeartbeatInterval
        this.autoResend = builder.autoResend
        this.resendInterval = builder.resendInterval
        this.resendCount = builder.resendCount
        this.host = builder.host
        this.port = builder.port
        this.userId = builder.userId
        this.token = builder.token
        this.deviceId = builder.deviceId
        this.isDebug = builder.isDebug
    }

    class Builder {
        /**
         * These defaults apply when a setter is skipped; for example, a bare Builder().build()
         * gives connectTimeout 10000, reconnectCount 3 and resendCount 5.
         */
        internal var connectTimeout: Int = 10000
        internal var reconnectInterval: Int = 8000
        internal var reconnectCount: Int = 3
        internal var foregroundHeartbeatInterval: Int = 8000
        internal var backgroundHeartbeatInterval: Int = 30000
        internal var autoResend: Boolean = true
        internal var resendInterval: Int = 3000
        internal var resendCount: Int = 5
        internal var host: String = "10.178.100.50"
        internal var port: Int = 8081
        /**
         * Identity fields start as zero or empty, and nothing in this class checks that they were
         * set before build.
         */
        internal var userId = 0
        internal var token: String = ""

        internal var deviceId: String = ""
        /**
         * IMConst.isDebug is read once, when the Builder is created, so later changes to it do not
         * reach an existing Builder.
         */
        internal var isDebug: Boolean = IMConst.isDebug

        fun setConnectTimeout(connectTimeout: Int): Builder {
            this.connectTimeout = connectTimeout
            return this
        }

        fun setReconnectInterval(reconnectInterval: Int): Builder {
            this.reconnectInterval = reconnectInterval
            return this
        }

        fun setReconnectCount(reconnectCount: Int): Builder {
            this.reconnectCount = reconnectCount
            return this
        }

        fun setForegroundHeartbeatInterval(foregroundHeartbeatInterval: Int): Builder {
            this.foregroundHeartbeatInterval = foregroundHeartbeatInterval
            return this
        }

        fun setBackgroundHeartbeatInterval(backgroundHeartbeatInterval: Int): Builder {
            this.backgroundHeartbeatInterval = backgroundHeartbeatInterval
            return this
        }

        fun autoResend(autoResend: Boolean): Builder {
            this.autoResend = autoResend
            return this
        }

        fun setResendInterval(resendInterval: Int): Builder {
            this.resendInterval = resendInterval
            return this
        }

        fun setResendCount(resendCount: Int): Builder {
            this.resendCount = resendCount
            return this
        }

        fun setHost(host: String): Builder {
            this.host = host
            return this
        }

        fun setPort(port: Int): Builder {
            this.port = port
            return this
        }

        fun setUserId(userId: Int): Builder {
            this.userId = userId
            return this
        }

        fun setToken(token: String): Builder {
            this.token = token
            return this
        }

        fun setDeviceId(deviceId: String): Builder {
            this.deviceId = deviceId
            return this
        }

        fun isDebug(isDebug: Boolean): Builder {
            this.isDebug = isDebug
            return this
        }

        /**
         * Each call makes a new instance from the Builder's current values, so one Builder can be
         * changed and built again without touching earlier results.
         */
        fun build(): IMOptions {
            return IMOptions(this)
        }
    }
}
