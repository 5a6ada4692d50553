/*
 * Holds base URLs for the release and test environments as constants. Each release group keeps a
 * list and uses its first entry as the default.
 */
package com.nn.common.net.tool

class Host{
    object Release{

        //正式环境地址
        val SZ_URLS: Array<String> = arrayOf("https://api1.service.example/", "https://api2.service.example/", "https://api3.service.example/")
        val WH_URLS: Array<String> = arrayOf("https://web.service.example/", "https://web2.service.example/")
        /**
         * The defaults are the first array entries, so reordering the arrays changes them.
         */
        val SZ_URL: String = SZ_URLS[0]
        val WH_URL: String = WH_URLS[0]

    }

    object Test{

        //测试环境地址
        const val SZ_URL_TEST: String = "http://test-api.service.example/"
        const val SZ_URL_TEST1: String = "http://test1-api.service.example/"//测试域名

        const val WH_URL_TEST: String = "http://vf-web.service.example/"
        const val WH_URL_TEST1: String = "http://dev-web.service.example/"//测试域名

        /**
         * The test defaults point at the secondary test hosts.
         */
        const val SZ_URL_DEFAULT: String = SZ_URL_TEST1
        const val WH_URL_DEFAULT: String = WH_URL_TEST1

    }
}
