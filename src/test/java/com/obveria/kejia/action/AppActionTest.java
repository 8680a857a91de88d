/*
 * Calls AppAction's requests directly against the server that AppTest runs, with no screen
 * involved. Each test checks either the data that comes back or the failure message. A request's
 * reply is posted to the main looper, so call runs that looper until Reply records an outcome. ok
 * then asserts that there was no failure and returns the reply's obj text for parsing. Several
 * tests chain requests, writing data and then reading it back.
 */
package com.obveria.kejia.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.obveria.data.cache.DataFormType;
import com.obveria.data.cache.OnGetCacheLis;
import com.obveria.kejia.AppTest;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.entity.CityEntity;
import com.obveria.kejia.entity.FriendsShowInfoEntity;
import com.obveria.kejia.entity.GcatespecEntity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public class AppActionTest extends AppTest {
	private final AppAction action = AppAction.getInstance();
	private Context context;

	/** One request's answer: the success entity, or the failure message. */
	static class Reply extends HttpResponseHandler implements OnGetCacheLis {
		BaseJsonEntity ok;
		String fail;
		boolean done;

		@Override
		public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
			ok = baseJson;
			done = true;
		}

		@Override
		public void onResponseFail(Throwable reason, String e) {
			fail = e;
			done = true;
		}

		@Override
		public void onGetCacheSuccess(long updateTime, BaseJsonEntity baseJson) {
			onResponseSuccess(0, baseJson);
		}

		@Override
		public void onGetCacheFail(boolean hasCache) {
			onResponseFail(null, "no cache");
		}
	}

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		// Stores user id 1 before each test, so the requests run with the saved user set to 1.
		ShopApplication.UserPF.saveUserId("1");
	}

	private Reply call(Consumer<Reply> request) {
		Reply r = new Reply();
		request.accept(r);
		// Without running the main looper the posted callbacks never run; waitFor gives up with an
		// AssertionError after about 10 s.
		waitFor(() -> r.done);
		return r;
	}

	private String ok(Consumer<Reply> request) {
		Reply r = call(request);
		// The failure message doubles as the assertion text, so a failed request shows the
		// server's reason.
		assertNull(r.fail, r.fail);
		return r.ok.getObj();
	}

	private static List<JSONObject> list(String obj) {
		// Gives an empty list when obj is null or not a JSON array.
		return FastJsonUtils.getObjectsList(obj, JSONObject.class);
	}

	@Test
	public void rankingPagesUntilAnEmptyPage() throws Exception {
		int[] sizes = new int[3];
		for (int page = 1; page <= 3; page++) {
			final int p = page;
			sizes[page - 1] = list(ok(r -> action.postChartsProduct(context, p, "1", "1", r))).size();
		}
		// Pages are fetched in order. Page 1 holds 10 entries, page 2 the remaining 2, and page 3
		// is empty.
		assertEquals("[10, 2, 0]", Arrays.toString(sizes));
	}

	@Test
	public void homeDataComesBackFromTheCacheAfterHttp() throws Exception {
		// Before any HTTP call nothing is stored, so the cache read fails. The HTTP call then
		// stores its successful body, which the second cache read returns.
		assertEquals("no cache", call(r -> action.getIndexData(context, DataFormType.CACHE, "1", r)).fail);
		ok(r -> action.getIndexData(context, DataFormType.HTTP, "1", r));
		String cached = ok(r -> action.getIndexData(context, DataFormType.CACHE, "1", r));
		assertEquals(6, list(FastJsonUtils.getStr(cached, "special")).size());
	}

	@Test
	public void registerThenLoginChecksThePassword() throws Exception {
		String user = ok(r -> action.register(context, "13700000000", "abc123", "1", "", r));
		// The password differs only in its last character, and the login is still refused with the
		// server's message.
		assertEquals("用户名或密码错误", call(r -> action.login(context, "13700000000", "abc124", "1", "", r)).fail);
		// Login must return the same u_id that register created.
		assertEquals(FastJsonUtils.getStr(user, "u_id"), FastJsonUtils.getStr(ok(r -> action.login(context, "13700000000", "abc123", "1", "", r)), "u_id"));
	}

	@Test
	public void addressWritesAreReadBack() throws Exception {
		String id = FastJsonUtils.getStr(ok(r -> action.postAddressInsert(context, "北京市海淀区", "小李", "13600000000", "39.98", "116.31", "8号楼", r)), "address_id");
		// The empty arguments check that blank fields don't overwrite stored ones. The row read
		// back keeps the inserted address while the name and phone take the new values.
		ok(r -> action.postAddressUpdate(context, id, "小王", "13600000001", "", "", "", "", r));
		JSONObject first = list(ok(r -> action.postMyAddress(context, 1, r))).get(0);
		assertEquals(id + " 小王 13600000001 北京市海淀区", first.getString("address_id") + " " + first.getString("consignee") + " "
				+ first.getString("phone_tel") + " " + first.getString("address"));
	}

	@Test
	public void orderTotalIsComputedFromTheGoodsAndPoints() throws Exception {
		ok(r -> action.postInsertOrder(context, "0", "小明", "13800000000", "北京市朝阳区", "", "5:2,9:1", "10:00", "100", "1", "1", "0", "0", r));
		// The order just placed is the first entry of page 1.
		JSONObject order = list(ok(r -> action.postMyOrder(context, 1, "0", r))).get(0);
		// The totals are compared as the server's decimal strings, two places each.
		assertEquals("96.60 95.60", order.getString("total_price") + " " + order.getString("pay_price"));
	}

	@Test
	public void mallOrderSpendsPoints() throws Exception {
		ok(r -> action.postMallorder(context, "1", "1", "1", "小明", "13800000000", "300", r));
		// The balance reads 200 after a 300 order. An identical second order asks for more than is
		// left and is refused.
		assertEquals("200", FastJsonUtils.getStr(ok(r -> action.getIntegral(context, "1", r)), "integral"));
		assertEquals("积分不足", call(r -> action.postMallorder(context, "1", "1", "1", "小明", "13800000000", "300", r)).fail);
	}

	@Test
	public void replyToAFeedCommentNamesBothUsers() throws Exception {
		ok(r -> action.postSayfriends(context, "1", "2", "1", "谢谢", r));
		List<FriendsShowInfoEntity> comments = FastJsonUtils.getObjectsList(ok(r -> action.postFriendsShowInfo(context, "1", r)), FriendsShowInfoEntity.class);
		// The newest comment is the last entry of the list.
		FriendsShowInfoEntity last = comments.get(comments.size() - 1);
		assertEquals("小红 小明 谢谢", last.getBack_people() + " " + last.getBei_people() + " " + last.getContent());
	}

	@Test
	public void lookupsWithoutAScreen() throws Exception {
		List<GcatespecEntity> specs = FastJsonUtils.getObjectsList(ok(r -> action.getSpeList(context, "211", r)), GcatespecEntity.class);
		assertEquals(2, specs.size());
		// Writing the entities through Java serialization throws if GcatespecEntity is not
		// Serializable, as would happen when passing them to another screen.
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new ArrayList<>(specs)); // as when passed to a screen
		assertEquals("北京", FastJsonUtils.getObjectsList(ok(r -> action.postShopCity(context, r)), CityEntity.class).get(0).getCity_name());
		// This reply's obj is a plain string: an address on the local server's port 8630.
		assertTrue(ok(r -> action.getLuckBigTurntable(context, r)).startsWith("http://127.0.0.1:8630/"));
		// The expected text is the one BaseAction gives for an empty request key, so this request
		// fails before any connection is made.
		assertEquals("请求地址不存在", call(r -> action.getInfoForPay(context, "1", "1", r)).fail);
	}
}
