// Stand-in for the Alipay SDK: the outcome of a payment.
package com.alipay.sdk.pay.demo;

public class PayResult {
	public final String resultStatus;
	public final String memo;

	PayResult(String resultStatus, String memo) {
		this.resultStatus = resultStatus;
		this.memo = memo;
	}
}
