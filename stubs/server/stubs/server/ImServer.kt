// Stand-in for the IM server whose address `gw/tcp` hands out (the real one is a Netty TCP service).
// Loopback only. Same wire format as com.nn.im (IMAgree / TCPChannelInitializerHandler):
//   frame = length (2 bytes, big-endian, counts itself) + command head (type, serialNo, flag)
//           + message head (62 bytes: version, msgType, len, fromUid, toUid, time, deviceId[32], code, extra)
//           + body (CMessageProtobuf message; the bind body is raw: clientType + token[64] + version[3]).
// Types: 1 heartbeat -> 2; 3 bind -> 4 (code 0 = ok); 9 P2P -> 10 ack to the sender + 9 to the receiver
// (queued until the receiver binds); 10 / 22 acks from clients are recorded; 21 robot notify pushed by tests.
package stubs.server

import src.main.protobuf.CMessageProtobuf
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class ImServer(
    private val requestedPort: Int = 0,
    /** 登录校验：uid + token，默认只要求 token 非空；可接到后端替身的登录状态 */
    private val tokenCheck: (uid: Int, token: String) -> Boolean = { _, token -> token.isNotBlank() }
) {
    /** 一帧：通讯头类型 + 消息头字段 + 消息体 */
    class Frame(
        val cmdType: Int, val msgType: Int, val fromUid: Int, val toUid: Int,
        val timestamp: Long, val deviceId: String, val code: Int, val extra: Long, val body: ByteArray
    )

    private var server: ServerSocket? = null
    private val online = ConcurrentHashMap<Int, Conn>()
    private val pending = ConcurrentHashMap<Int, MutableList<Frame>>()
    private val seq = AtomicLong()
    private val lock = java.lang.Object()
    /** 客户端发来的所有帧（测试读取） */
    val received = mutableListOf<Frame>()

    val port: Int get() = server?.localPort ?: -1
    val host: String get() = "127.0.0.1"

    fun start(): ImServer {
        val ss = ServerSocket(requestedPort, 50, InetAddress.getLoopbackAddress())
        server = ss
        Thread({
            while (!ss.isClosed) {
                val s = try { ss.accept() } catch (e: Exception) { break }
                Thread({ Conn(s).run() }, "im-conn").apply { isDaemon = true }.start()
            }
        }, "im-accept").apply { isDaemon = true }.start()
        return this
    }

    fun stop() {
        server?.close()
        online.values.forEach { it.close() }
        online.clear()
    }

    fun isOnline(uid: Int) = online.containsKey(uid)

    /** 以 fromUid 的名义给 toUid 发一条单聊文本；对方不在线时等它登录后下发。返回分配的 msgId */
    fun push(fromUid: Int, toUid: Int, content: String): String {
        val now = System.currentTimeMillis()
        val msg = CMessageProtobuf.CP2PMsg.newBuilder()
            .setMsgContType(CMessageProtobuf.MsgContentType.E_TEXT_MSGCONTENT_TYPE)
            .setTId(now).setCreateTime(now).setContent(content).build()
        return deliverP2P(fromUid, toUid, now, msg)
    }

    /** 机器人通知（类型 21），content 为通知 JSON */
    fun pushRobot(fromUid: Int, toUid: Int, subType: CMessageProtobuf.MsgRobotType, content: String): String {
        val id = seq.incrementAndGet()
        val now = System.currentTimeMillis()
        val body = CMessageProtobuf.CRobotMsgNotify.newBuilder().setSubType(subType).setMsgId(id.toString())
            .setAckSequence(id).setTId(now).setNotifyContent(content).build().toByteArray()
        send(toUid, Frame(21, 21, fromUid, toUid, now, "", 0, 0, body))
        return id.toString()
    }

    /** 等到收到 cmdType 类型且满足 match 的帧，超时返回 null */
    fun waitFor(cmdType: Int, timeoutMs: Long = 5000, match: (Frame) -> Boolean = { true }): Frame? {
        val end = System.currentTimeMillis() + timeoutMs
        synchronized(lock) {
            while (true) {
                synchronized(received) { received.firstOrNull { it.cmdType == cmdType && match(it) } }?.let { return it }
                val left = end - System.currentTimeMillis()
                if (left <= 0) return null
                lock.wait(left)
            }
        }
    }

    private fun deliverP2P(fromUid: Int, toUid: Int, timestamp: Long, msg: CMessageProtobuf.CP2PMsg): String {
        val id = seq.incrementAndGet()
        val body = msg.toBuilder().setMsgId(id.toString()).setSequence(id).setAckSequence(id).build().toByteArray()
        send(toUid, Frame(9, 9, fromUid, toUid, timestamp, "", 0, 0, body))
        return id.toString()
    }

    private fun send(uid: Int, f: Frame) {
        val c = online[uid]
        if (c == null || !c.write(f)) synchronized(pending) { pending.getOrPut(uid) { mutableListOf() }.add(f) }
    }

    private inner class Conn(private val socket: Socket) {
        private val out = DataOutputStream(socket.getOutputStream())
        private var uid = 0

        fun run() {
            try {
                val input = DataInputStream(socket.getInputStream())
                while (true) {
                    val len = input.readUnsignedShort()
                    val data = ByteArray(len - 2).also { input.readFully(it) }
                    val f = decode(data) ?: continue
                    synchronized(received) { received.add(f) }
                    handle(f)
                    synchronized(lock) { lock.notifyAll() }
                }
            } catch (e: Exception) {
                // 连接断开
            } finally {
                if (uid != 0) online.remove(uid, this)
                close()
            }
        }

        private fun handle(f: Frame) {
            when (f.cmdType) {
                1 -> write(Frame(2, 2, f.fromUid, 0, System.currentTimeMillis(), f.deviceId, 0, 0, ByteArray(0)))
                3 -> {
                    // 绑定体：clientType(1) + token(64，右侧补 0) + version(3)
                    val token = String(f.body, 1, minOf(64, f.body.size - 1), Charsets.UTF_8).trimEnd('\u0000')
                    val ok = f.fromUid != 0 && tokenCheck(f.fromUid, token)
                    // 登录结果码在消息头 code 字段（无消息体时即倒数第 10、9 字节）
                    write(Frame(4, 4, 0, f.fromUid, System.currentTimeMillis(), f.deviceId, if (ok) 0 else 1, 0, ByteArray(0)))
                    if (!ok) return close()
                    uid = f.fromUid
                    online.put(uid, this)?.takeIf { it !== this }?.close()
                    val queued = synchronized(pending) { pending.remove(uid) }
                    queued?.forEach { send(uid, it) }
                }
                9 -> {
                    if (uid == 0) return
                    val msg = CMessageProtobuf.CP2PMsg.parseFrom(f.body)
                    val msgId = deliverP2P(uid, f.toUid, f.timestamp, msg)
                    // 回执的时间戳与原消息相同：客户端按它取消超时重发
                    val ack = CMessageProtobuf.CMsgAck.newBuilder().setTId(msg.tId).setMsgId(msgId)
                        .setAckSequence(msgId.toLong()).setAckMsgType(9).build().toByteArray()
                    write(Frame(10, 10, uid, f.toUid, f.timestamp, f.deviceId, 0, 0, ack))
                }
                // 10 / 22：客户端对下发消息的回执，只记录
            }
        }

        fun write(f: Frame): Boolean = try {
            synchronized(out) { out.write(encode(f)); out.flush() }
            true
        } catch (e: Exception) {
            false
        }

        fun close() {
            try { socket.close() } catch (e: Exception) { }
        }
    }

    companion object {
        const val HEAD_SIZE = 62

        fun encode(f: Frame): ByteArray {
            val total = 2 + 3 + HEAD_SIZE + f.body.size
            val device = ByteArray(32)
            f.deviceId.toByteArray(Charsets.UTF_8).let { System.arraycopy(it, 0, device, 0, minOf(32, it.size)) }
            return ByteBuffer.allocate(total)
                .putShort(total.toShort()).put(f.cmdType.toByte()).put(0).put(0)
                .put(1).put(f.msgType.toByte()).putShort((HEAD_SIZE + f.body.size).toShort())
                .putInt(f.fromUid).putInt(f.toUid).putLong(f.timestamp).put(device)
                .putShort(f.code.toShort()).putLong(f.extra).put(f.body)
                .array()
        }

        /** data 为去掉 2 字节长度后的帧 */
        fun decode(data: ByteArray): Frame? {
            if (data.size < 3 + HEAD_SIZE) return null
            val b = ByteBuffer.wrap(data)
            val cmdType = b.get().toInt()
            b.position(4)
            val msgType = b.get().toInt()
            b.getShort()
            val fromUid = b.getInt()
            val toUid = b.getInt()
            val time = b.getLong()
            val device = ByteArray(32).also { b.get(it) }
            val code = b.getShort().toInt()
            val extra = b.getLong()
            val body = ByteArray(b.remaining()).also { b.get(it) }
            return Frame(cmdType, msgType, fromUid, toUid, time,
                String(device, Charsets.UTF_8).trimEnd('\u0000'), code, extra, body)
        }
    }
}
