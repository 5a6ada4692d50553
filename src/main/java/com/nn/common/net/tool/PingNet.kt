package com.nn.common.net.tool

import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * 一次 ping 的参数和结果：host、次数、超时秒数；结果写入 ip、pingTime（平均毫秒）和 resultBuffer
 */
class PingNetEntity(
    val host: String,
    val pingCount: Int,
    val pingWtime: Int,
    val resultBuffer: StringBuffer
) {
    var ip: String? = null
    var pingTime: Float? = null
    var result: Boolean = false
}

/**
 * 调用系统 ping 命令测速
 */
object PingNet {
    private val IP_REGEX = Regex("""\((\d{1,3}(?:\.\d{1,3}){3})\)""")
    private val AVG_REGEX = Regex("""= [\d.]+/([\d.]+)/""")

    fun ping(entity: PingNetEntity): PingNetEntity {
        try {
            val process = Runtime.getRuntime()
                .exec("/system/bin/ping -c ${entity.pingCount} -W ${entity.pingWtime} ${entity.host}")
            BufferedReader(InputStreamReader(process.inputStream)).use { reader ->
                reader.lineSequence().forEach { line ->
                    entity.resultBuffer.append(line).append('\n')
                    if (entity.ip == null) {
                        IP_REGEX.find(line)?.let { entity.ip = it.groupValues[1] }
                    }
                    AVG_REGEX.find(line)?.let { entity.pingTime = it.groupValues[1].toFloatOrNull() }
                }
            }
            entity.result = process.waitFor() == 0 && entity.pingTime != null
        } catch (e: Exception) {
            // 没有 ping 命令或被中断：结果为失败，pingTime 保持 null
            entity.resultBuffer.append(e.toString())
            entity.result = false
        }
        return entity
    }
}
