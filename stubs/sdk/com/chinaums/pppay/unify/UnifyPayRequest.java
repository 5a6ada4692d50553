// Stand-in for China UMS UnifyPay's UnifyPayRequest (com.chinaums.pppay.unify), which no registry serves.
// Plain holder: payChannel "01" = WeChat, "02" = Alipay; payData = the server's pay parameters.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
