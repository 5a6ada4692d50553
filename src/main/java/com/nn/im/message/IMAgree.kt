/*
 * Builds and parses the binary packets of the messaging protocol. Each outgoing packet is a
 * three-byte command header, then a fixed 62-byte message header, then an optional body, joined by
 * byteMerge. Text and ack bodies are protobuf messages from CMessageProtobuf. The header is
 * written field by field at fixed offsets, by encodeMsgHead or inline for bind and heartbeat.
 * String fields pass through limitByteArray so they fill their slot exactly. convertCmdHead and
 * convertMsgHead go the other way, reading fields from a received array at fixed positions, and
 * the object keeps no mutable state.
 */
package com.nn.im.message

import com.nn.im.utils.ByteConvert
import com.nn.im.utils.HexUtils
import com.nn.im.utils.NLog
import src.main.protobuf.CMessageProtobuf

object IMAgree {

    /**通讯头长度**/
    private const val COM_HEAD_SIZE = 5

    /**
     * Header size is version 1 + type 1 + length 2 + fromUid 4 + toUid 4 + time 8 + deviceId 32 +
     * code 2 + extra 8 = 62 bytes. Every encoder allocates this size and counts it in the length
     * field.
     */
    const val MSG_HEAD_SIZE = 62


    /**
     * 转换通讯头数据
     *
     * @param src   源数据
     * @return CmdHead
     */
    fun convertCmdHead(src: ByteArray): CmdHead? {
        // Input shorter than COM_HEAD_SIZE is logged as hex and yields null instead of throwing.
        if (src.size < COM_HEAD_SIZE) {
            NLog.e("转换通讯头失败，数据异常：" + HexUtils.bytesToHexString(src))
            return null
        }
        // Bytes at indexes 2, 3 and 4 become msgType, serialNo and flag; bytes 0 and 1 are not
        // read here.
        return CmdHead(src[2], src[3], src[4])
    }

    /**
     * 转换消息头数据
     *
     * @param src 源数据
     * @return MsgHead
     */
    fun convertMsgHead(src: ByteArray): MsgHead? {
        // 消息头位于通讯头之后
        var pos = COM_HEAD_SIZE
        // Inputs shorter than MSG_HEAD_SIZE are logged and give null.
        if (src.size < MSG_HEAD_SIZE) {
            NLog.e("转换通讯头失败，数据异常：" + HexUtils.bytesToHexString(src))
            return null
        }
        val version = src[pos]
        pos += 1

        val msgType = src[pos]
        pos += 1

        // Fields are read in the same order encodeMsgHead writes them, each step advancing pos by
        // the field width. Relative to the header start, length sits at 2..3, fromUid at 4..7,
        // toUid at 8..11 and time at 12..19.
        val len = ByteConvert.bytesToShort(src, pos)
        pos += 2

        val fromUid: Int = ByteConvert.bytesToInt(src, pos)
        pos += 4

        val toUid: Int = ByteConvert.bytesToInt(src, pos)
        pos += 4;

        val createTime = ByteConvert.bytesToLong(src, pos)
        pos += 8

        val packetDeviceId = ByteArray(32)
        System.arraycopy(src, pos, packetDeviceId, 0, 32)
        pos += 32
        val deviceId = String(packetDeviceId, Charsets.UTF_8)

        // Code and extra are copied into their own arrays first and decoded with the
        // single-argument ByteConvert overloads, unlike the offset-based reads above.
        val bytesCode = ByteArray(2)
        System.arraycopy(src, pos, bytesCode, 0, 2)
        val code = ByteConvert.bytesToShort(bytesCode)
        pos += 2

        val extra = ByteArray(8)
        System.arraycopy(src, pos, extra, 0, 8)
        val extraLong = ByteConvert.bytesToLong(extra)
        pos += 8

        return MsgHead(version, msgType, len, fromUid, toUid, createTime, deviceId, code, extraLong)
    }

    /**
     * The bind body is the client-type byte 3, then the token fixed to 64 bytes, then three
     * version bytes, 68 bytes in all. The length field therefore holds 62 + 68 = 130.
     */
    fun encodeBindData(
        token: String,
        version: Int,
        deviceId: String,
        userId: Int
    ): ByteArray {
        //  Token=>String(min:0, max:64),                   //  最大长度 可变
        val bytesToken = token.toByteArray(Charsets.UTF_8)

        // A token over 64 UTF-8 bytes keeps only its last 64 bytes; a shorter one is zero-padded
        // at the end.
        val bytesTokenData = limitByteArray(bytesToken, 64)
        // intToBytes returns four bytes, and only the first three are kept as the sequence field.
        var sequence = ByteConvert.intToBytes(version)
        val tempArray = ByteArray(3);
        System.arraycopy(sequence, 0, tempArray, 0, 3)
        sequence = tempArray

        var pos = 0
        val clientTypeRaw = byteArrayOf(3).let {
            pos += 1
            it
        }
        // The same client-type byte 3 is also used as the msgType of the command header that opens
        // the packet.
        val clientType = clientTypeRaw[0]

        // 消息体
        val body = IMAgree.byteMerge(clientTypeRaw, bytesTokenData, sequence)

        // The header is filled inline: version 1 and the BIND type number, then the shared field
        // sequence from offset 2.
        val head = ByteArray(MSG_HEAD_SIZE)
        pos = 0
        //  Version=>Byte,                                  //  头协议版本号
        head[pos] = 1
        pos += 1
        //  MsgType=>Byte,                                  //  消息类型
        head[pos] = CMessageProtobuf.MsgType.BIND.number.toByte()
        pos += 1

        // 设备唯一标识符
        val bytesDeviceId = deviceId.toByteArray(Charsets.UTF_8)
        val bytesDeviceIdData = limitByteArray(bytesDeviceId, 32)
        //  Len=>UI2,                                       //  整个消息包长度=62+MsgBody.length
        val length = ByteConvert.shortToBytes((MSG_HEAD_SIZE + body.size).toShort())
        // 发送方用户id
        val fromUid = ByteConvert.intToBytes(userId)
        // 接收方用户id
        val toUid = ByteConvert.intToBytes(0)
        // 时间戳(毫秒)
        val time = ByteConvert.longToBytes(System.currentTimeMillis())
        // 错误码
        val bytesCode = ByteConvert.shortToBytes(0.toShort())
        // 扩展字段
        val bytesExtra = ByteConvert.longToBytes(0.toLong())

        // Writes the remaining header bytes in place from offset 2. The arrays total
        // 2+4+4+8+32+2+8 = 60, so with the two bytes already set the 62-byte header is filled
        // exactly.
        IMAgree.byteMerge(head, pos, length, fromUid, toUid, time, bytesDeviceIdData, bytesCode, bytesExtra)

        // The final bind packet is a 3-byte command header, the 62-byte header and the 68-byte
        // body, 133 bytes in all.
        return byteMerge(encodeCmdHead(clientType), head, body)
    }

    /**
     * A heartbeat has no body, so the length field is just 62 and the packet is 3 + 62 = 65 bytes.
     * Both the header type byte and the command type are 1.
     */
    fun encodeHeartBeatData(userId: Int, deviceId: String): ByteArray {
        // 消息头
        val head = ByteArray(MSG_HEAD_SIZE)

        var pos = 0
        //  Version=>Byte,                                  //  头协议版本号
        head[pos] = 1
        pos += 1
        //  MsgType=>Byte,                                  //  消息类型
        head[pos] = 1
        pos += 1

        // 设备唯一标识符
        val bytesDeviceId = deviceId.toByteArray(Charsets.UTF_8)
        val bytesDeviceIdData = limitByteArray(bytesDeviceId, 32)
        //  Len=>UI2,                                       //  整个消息包长度=62+MsgBody.length
        val length = ByteConvert.shortToBytes(MSG_HEAD_SIZE.toShort())
        // 发送方用户id
        val fromUid = ByteConvert.intToBytes(userId)
        // 接收方用户id
        val toUid = ByteConvert.intToBytes(0)
        // 时间戳(毫秒)
        val time = ByteConvert.longToBytes(System.currentTimeMillis())
        // 错误码
        val bytesCode = ByteConvert.shortToBytes(0.toShort())
        // 扩展字段
        val bytesExtra = ByteConvert.longToBytes(0.toLong())

        // Here extra is written before code. Both are zero in this packet, so the ten bytes from
        // offset 52 are zero either way.
        IMAgree.byteMerge(head, pos, length, fromUid, toUid, time, bytesDeviceIdData, bytesExtra, bytesCode)

        // encodeCmdHead(1) gives [1, 0, 0], because serialNo and flag default to zero.
        return byteMerge(encodeCmdHead(1), head)
    }

    /**
     * 编码文本消息
     * @param deviceId:String,                          //  设备ID
     * @param content:String,                            //  文字内容
     *
     */
    fun encodeTextMsgData(
        msgType: Byte,
        deviceId: String,
        fromUid: Int,
        toUid: Int,
        content: String,
        timestamp: Long,
        tid: Long
    ): ByteArray {
//        CP2PMsg=>Direction,
//        CP2PMsg=>Status,
//        CP2PMsg=>MsgContType,
//        CP2PMsg=>ExData,
//        CP2PMsg=>Sequence,
//        CP2PMsg=>PrevMsgId,
//        CP2PMsg=>NextMsgId,
//        CP2PMsg=>CreateTime,
//        CP2PMsg=>MsgId,
//        CP2PMsg=>Content,
//        CP2PMsg=>Extra,
//        CP2PMsg=>ClientFileId,
//        CP2PMsg=>AckSequence
        val msgBuilder = CMessageProtobuf.CP2PMsg.newBuilder()
        // The body carries the text content type, tid, createTime and content. Direction, status,
        // ids, sequences and clientFileId are sent as zero or empty.
        msgBuilder.direction = 0
        msgBuilder.status = 0
        msgBuilder.msgContType = CMessageProtobuf.MsgContentType.E_TEXT_MSGCONTENT_TYPE
        msgBuilder.tId = tid
        msgBuilder.sequence = 0
        msgBuilder.prevMsgId = ""
        msgBuilder.nextMsgId = ""
        msgBuilder.createTime = timestamp
        msgBuilder.msgId = ""
        msgBuilder.content = content
        msgBuilder.clientFileId = 0
        msgBuilder.ackSequence = 0

        val msgBody = msgBuilder.build()
        val body = msgBody.toByteArray()
        // encodeType 0 is written into the header's first byte, and the protobuf body size feeds
        // the length field.
        val msgHead = encodeMsgHead(
            encodeType = 0,
            msgType = msgType,
            bodySize = body.size,
            fromUid = fromUid,
            toUid = toUid,
            timestamp = timestamp,
            deviceId = deviceId,
            code = 0
        )

        // 组合头数据
        return byteMerge(encodeCmdHead(msgType), msgHead, body)
    }

    /**
     * Builds only the 62-byte header for a given body size. Callers that omit encodeType, code or
     * extra get 1, 0 and 0.
     */
    fun encodeMsgHead(
        encodeType: Byte = 1,
        msgType: Byte,
        bodySize: Int,       // 消息内容长度
        fromUid: Int,               // 发送方用户id
        toUid: Int,                 // 接收方用户id
        timestamp: Long,            // 时间戳(毫秒)
        deviceId: String,      // 设备唯一标识符
        code: Short = 0,                // 错误码
        extra: Long = 0L,               // 扩展字段
    ): ByteArray {

        val msgHead = ByteArray(MSG_HEAD_SIZE)

        var pos = 0
        //  Version=>Byte,// 头协议版本号+ 编码类型
        msgHead[pos] = encodeType
        pos += 1
        //  MsgType=>Byte, //  消息类型
        msgHead[pos] = msgType
        pos += 1

        // 1、设备唯一标识符
        val bytesDeviceId = deviceId.toByteArray(Charsets.UTF_8)
        // deviceId is fixed to 32 bytes. A 40-byte id keeps its bytes 8..39, and a 10-byte id is
        // followed by 22 zero bytes.
        val bytesDeviceIdData = limitByteArray(bytesDeviceId, 32)

        //  2、Len=>UI2,                                       //  整个消息包长度=62+MsgBody.length
        val length = ByteConvert.shortToBytes((MSG_HEAD_SIZE + bodySize).toShort())
        // 3、发送方用户id
        val fromUidF = ByteConvert.intToBytes(fromUid)
        // 4、接收方用户id
        val toUidF = ByteConvert.intToBytes(toUid)
        // 5、时间戳(毫秒)
        val time = ByteConvert.longToBytes(timestamp)

        // 6、错误码
        val bytesCode = ByteConvert.shortToBytes(code)
        // 7、扩展字段
        val bytesExtra = ByteConvert.longToBytes(extra)

        // Writes length, uids, time, deviceId, code and extra from offset 2, in the order
        // convertMsgHead reads them. Length is MSG_HEAD_SIZE + bodySize as a Short: a 100-byte
        // body gives 162, and totals above 32767 wrap to negative values.
        IMAgree.byteMerge(msgHead, pos, length, fromUidF, toUidF, time, bytesDeviceIdData, bytesCode, bytesExtra)

        // The header alone is returned; each encoder here prepends the command header and appends
        // the body itself.
        return msgHead
    }


    /**
     *   对成功指令的回复viewController（适用于已经上传了服务器的自定义消息且不需要对消息内容进行解析的消息）
     */
    fun encodeReceiveAck(
        tid: Long, timestamp: Long, ackSequence: Long,
        code: Short, extra: Long, deviceId: String, fromUid: Int, toUid: Int,
        msgId: String, readFlag: Int, ackMsgType: Int, communityId: Int,
        chatRoomId: Int,
        msgType: Byte,
    ): ByteArray {

//        CMsgAck=>TId,                            //  消息TID
//        CMsgAck=>MsgId,                          //  消息ID
//        CMsgAck=>AckSequence,                      //  消息Sequence
//        CMsgAck=>ReadedFlag,                    //  用户已读标志
//        CMsgAck=>AckMsgType,                    //  消息回应内容子Type
//        CMsgAck=>CommunityId,                    //  多人聊天ID
//        CMsgAck=>ChatroomId       //    多人聊天子房间ID
        val msgBody = CMessageProtobuf.CMsgAck.newBuilder().run {
            this.tId = tid
            this.msgId = msgId
            this.ackSequence = ackSequence
            this.readedFlag = readFlag
            this.ackMsgType = ackMsgType
            this.chatroomId = chatRoomId
            this.communityId = communityId
            // build() is the value of the run block, so toByteArray serialises the finished
            // CMsgAck.
            build()
        }.toByteArray()

        // No encodeType is passed, so the default 1 goes into the version byte.
        val msgHead = encodeMsgHead(
            msgType = msgType, bodySize = msgBody.size, fromUid = fromUid,
            toUid = toUid, timestamp = timestamp, deviceId = deviceId,
            code = code, extra = extra
        )

        // The ack's msgType is used in both the command header and the message header.
        return byteMerge(encodeCmdHead(msgType), msgHead, msgBody)
    }


    /***
     * 对成功指令的回复viewController（OS特别为机器人类型消息定义）
     * */
    fun encodeRobotNotifyAck(
        deviceId: String, fromUid: Int, toUid: Int, code: Short, extra: Long,
        subType: CMessageProtobuf.MsgRobotType, msgId: String, ackSequence: Long,
        tid: Long, timestamp: Long,
        msgType: Byte
    ): ByteArray {

        // Robot acks carry subType, tid, msgId and ackSequence only, with no read flag or room
        // ids.
        val msgBody = CMessageProtobuf.CRobotMsgNotifyAck.newBuilder().run {
            this.subType = subType
            this.tId = tid
            this.msgId = msgId
            this.ackSequence = ackSequence
            build()
        }.toByteArray()

        // No encodeType is passed, so the default 1 goes into the version byte.
        val msgHead = encodeMsgHead(
            msgType = msgType, bodySize = msgBody.size, fromUid = fromUid,
            toUid = toUid, timestamp = timestamp, deviceId = deviceId,
            code = code, extra = extra
        )

        // Same framing as encodeReceiveAck: a 3-byte command header, the 62-byte header, then the
        // protobuf body.
        return byteMerge(encodeCmdHead(msgType), msgHead, msgBody)
    }

    /**
     * 从startPos开始截取size长度的byte数组
     */
    fun subBytes(buffer: ByteArray, size: Int, startPos: Int): ByteArray {
        // Copies size bytes starting at startPos. arraycopy throws IndexOutOfBoundsException if
        // startPos + size runs past the end of buffer.
        val bytes = ByteArray(size)
        System.arraycopy(buffer, startPos, bytes, 0, size)
        return bytes
    }

    /**
     * 截取byte数组   不改变原数组
     *
     * @param src    原数组
     * @param offset 偏差值（索引）
     * @param length 长度
     * @return 截取后的数组
     */
    fun byteSub(src: ByteArray, offset: Int, length: Int): ByteArray {
        // Same copy as subBytes, but offset comes before length. Mixing up the two argument orders
        // swaps start and size.
        val b1 = ByteArray(length)
        System.arraycopy(src, offset, b1, 0, length)
        return b1
    }

    /**
     * 合并byte数组
     */
    fun byteMerge(vararg args: ByteArray): ByteArray {
        // The first pass sums the sizes so the result is allocated once, and the second copies
        // each array after the previous one. For example, 3 + 62 + 68 bytes give 133, and no
        // arguments give an empty array.
        var length = 0
        for (i in args.indices) {
            length += args[i].size
        }
        val b3 = ByteArray(length)
        var start = 0
        for (i in args.indices) {
            System.arraycopy(args[i], 0, b3, start, args[i].size)
            start += args[i].size
        }
        return b3
    }

    /**
     * Writes into target in place from startPos and returns nothing. Target must have room for
     * every argument, or arraycopy throws.
     */
    fun byteMerge(target: ByteArray, startPos: Int, vararg args: ByteArray) {
        var newStart = startPos
        for (i in args.indices) {
            System.arraycopy(args[i], 0, target, newStart, args[i].size)
            newStart += args[i].size
        }
    }

    /**
     * 如果超过dstLen字节，取后dstLen字节
     */
    fun limitByteArray(src: ByteArray, dstLen: Int): ByteArray {
        // The result always has exactly dstLen bytes. Shorter input is copied to the front and
        // followed by zeros, and empty input gives dstLen zeros.
        var bytes = ByteArray(dstLen)

        if (src.size <= dstLen) {

            System.arraycopy(src, 0, bytes, 0, src.size)
        } else {
            // Offset src.size - dstLen selects the tail, so a 70-byte token limited to 64 keeps
            // its bytes 6..69.
            bytes = IMAgree.byteSub(src, src.size - dstLen, dstLen)
        }
        return bytes
    }


    /**
     * Returns [msgType, serialNo, flag], with serialNo and flag zero unless given.
     */
    fun encodeCmdHead(
        msgType: Byte,
        serialNo: Byte = 0,
        flag: Byte = 0
    ): ByteArray {
        return byteArrayOf(
            msgType,
            serialNo,
            flag
        )
    }
}
