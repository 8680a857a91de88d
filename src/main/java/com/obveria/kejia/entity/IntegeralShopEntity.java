/*
 * Serializable holder for the points mall response: the user's points total plus a list of
 * GiftCenterSonEntity items. Each item has an id, picture path, name, spec, price, message URL and
 * two result fields. All values are Strings, so price and points are parsed before comparing, for
 * example price "444" against points "4" in the sample. Items are non-static inner instances that
 * keep a reference to the outer object, so serializing one item serializes the whole response too.
 */
package com.obveria.kejia.entity;

import java.io.Serializable;
import java.util.List;

/**
 * { "integral": "4", "mall_list": [ { "integral_id": "7", "integral_pic":
 * "/attachments/image/20140408/d5b31ee8f85fa0a7d349018d55dbad80.jpg",
 * "integral_name": "好评包邮", "integral_spec": "", "integral_price": "2",
 * "message_url": "" }, { "integral_id": "8", "integral_pic":
 * "/attachments/image/20140408/d5b31ee8f85fa0a7d349018d55dbad80.jpg",
 * "integral_name": "好评包邮", "integral_spec": "请填写兑换规格", "integral_price": "444",
 * "message_url": "" } ] }
 * 
 */
public class IntegeralShopEntity implements Serializable {

	/**
	 * A single points total for the response, shown in the sample as a sibling of mall_list.
	 */
	private String integral;
	private List<GiftCenterSonEntity> mall_list;

	public List<GiftCenterSonEntity> getMall_list() {
		return mall_list;
	}

	public void setMall_list(List<GiftCenterSonEntity> mall_list) {
		this.mall_list = mall_list;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public class GiftCenterSonEntity implements Serializable {
		private String integral_id;
		private String integral_pic;
		private String integral_name;
		/**
		 * May be an empty string, as in the first sample item.
		 */
		private String integral_spec;
		private String integral_price;
		/**
		 * Empty in both sample items, so callers cannot count on a usable URL here.
		 */
		private String message_url;
		/**
		 * result_type and result are not in the class-comment sample, so they stay null unless the
		 * source supplies them.
		 */
		private String result_type;

		public String getResult_type() {
			return result_type;
		}

		public String getIntegral_id() {
			return integral_id;
		}

		public void setIntegral_id(String integral_id) {
			this.integral_id = integral_id;
		}

		public void setResult_type(String result_type) {
			this.result_type = result_type;
		}

		public String getIntegral_pic() {
			return integral_pic;
		}

		public void setIntegral_pic(String integral_pic) {
			this.integral_pic = integral_pic;
		}

		public String getIntegral_name() {
			return integral_name;
		}

		public void setIntegral_name(String integral_name) {
			this.integral_name = integral_name;
		}

		public String getIntegral_spec() {
			return integral_spec;
		}

		public void setIntegral_spec(String integral_spec) {
			this.integral_spec = integral_spec;
		}

		public String getIntegral_price() {
			return integral_price;
		}

		public void setIntegral_price(String integral_price) {
			this.integral_price = integral_price;
		}

		/**
		 * An ordinary field despite sitting after the methods; like result_type, it is absent from
		 * the sample.
		 */
		private String result;

		public String getResult() {
			return result;
		}

		public void setResult(String result) {
			this.result = result;
		}

		public String getMessage_url() {
			return message_url;
		}

		public void setMessage_url(String message_url) {
			this.message_url = message_url;
		}

	}
}
