/*
 * Holds configuration as a tree of immutable data classes: a root ConfigBean groups sections for
 * servers, bypass rules, reporting, user, game, limits, logging, network testing, options and
 * preloading, each as a nested class. Nearly every field is nullable, so a reader must handle a
 * missing section or value.
 */
package com.nn.alvetor.service.conf

import com.nn.common.bean.ByPassBean

/**
 * 配置文件
 */
data class ConfigBean(
    val server : ServerBean?,   //服务器信息
    val rules : List<ByPassBean.ByPass>?,
    val report: ReportBean?,
    val user: UserInfo?,
    val game: GameInfo?,
    val limit: Map<String, Long>?,
    val log: LogBean?,
    val nettest: NetTestConfig?,
    val option: Option?,
    val preload: PreloadBean?
){
    data class ServerBean(
        val auth: AuthBean?,
        val tcp: List<String>?,
        val udp: List<String>?,
        val http: List<String>?,
        val dns: List<String>?,
        val geo: Map<String, List<String>>?
    ){
        data class AuthBean(val s5: String?, val ss: String?)
    }

    data class ReportBean(
        val heart: HeartBeatBean?,
        val white: WhiteBean?,
        val statistics: StatisticsBean?,
        val domain: DomainBean?,
        val domain_record: DomainRecordBean?,
    ){
        /**
         * interval becomes 150 only when a constructor call omits it; url has no default and must
         * be passed, even as null.
         */
        data class HeartBeatBean(val interval: Int = 150, val url: String?)
        data class WhiteBean(val url: String?)
        data class StatisticsBean(val enable: Boolean = false, val url: String?, val interval: Int = 150)
        data class DomainBean(val enable: Boolean = false, val url: String?)
        /**
         * Unlike the other report beans, interval has no default and is a non-null Int, so it is
         * always required.
         */
        data class DomainRecordBean(val url: String?, val interval: Int)
    }


    data class UserInfo(
        val id: String?,
        val speed_sign: String?,
        val token: String?,
        val app_id: String?,
        val version: String?
    )

    data class GameInfo(
        val id : String?,
        val area: String?
    )
    /**
     * Only level must be passed; the other four settings default to null.
     */
    data class LogBean(val level: String?, val show_caller: String? = null,
                       val show_time: String? = null,
                       val with_color : String? = null, val path: String? = null)

    data class NetTestConfig(val enable: Boolean?, val interval: Int?)

    data class Option(val stack_mode: String?)

    data class PreloadBean(val domain: DomainPreLoad?){
        data class DomainPreLoad(val path: String?)
    }
}
