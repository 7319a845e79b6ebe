package com.ixvera.stubserver;

import static com.ixvera.stubserver.StubServer.avatar;
import static com.ixvera.stubserver.StubServer.now;
import static com.ixvera.stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders: placing and paying, order lists and states, refunds, evaluations; also the older
 * /api/v1 file upload and live report.
 *
 * An order (store.orders): id, orderNo, orderType (0 service, 1 demand), userId (the buyer, who
 * pays), juserId (the helper, who serves), serveId, serveBillId, serveName, serveRemark,
 * categoryClassCateName, payMoney, payType (0 WeChat Pay, 1 Alipay), remarksOne, orderState
 * (0 unpaid, 1 in progress, 2 completed, 3 closed, 4 after-sale completed, 5 in dispute),
 * returnMoneySts (0 waiting for the platform's ruling), evaluateFlag, postponeFlag, postponeNum,
 * times in seconds (orderTime; endTime: the pay deadline, then the closing time; expireTime: the
 * service deadline; payTime, completeTime, cancelTime, postponeTime), refundInfoVo, the payment
 * order's tradeNo, and hiddenFor (the users who deleted it from their lists).
 *
 * A comment (store.comments), saved by POST /api/serve/comment/save: id, serveId, serveBillId,
 * orderId, userId (its writer), serveCommentPid ("-1": an order's evaluation), text, score (1-5),
 * createTime (ms), as Services reads comments.
 *
 * Payments can't complete here: WeChat Pay and Alipay orders are created and answered with the
 * parameters the app hands to their SDKs, and the order stays unpaid; only a test's own call to
 * markPaid pays it.
 */
public class Orders {
    static final long PAY_WINDOW = 30 * 60;
    static final long SERVE_TIME = 7 * 24 * 3600;
    /** Live reports sent to /api/v1/622c4ecb24a89. */
    static final List<JsonObject> REPORTS = new java.util.concurrent.CopyOnWriteArrayList<>();

    static void register(StubServer server) {
        Store store = server.store;
        server.route("POST", "/api/serve/order/save", request -> {
            String me = store.userId(request);
            JsonObject service = find(store.services, request.required("serveId"), "服务不存在");
            JsonObject bill = bill(service, request.required("serveBillId"));
            JsonObject order = place(server, request, me, service.get("userId").getAsString(),
                    bill.get("billPrice").getAsString());
            order.addProperty("orderType", 0);
            order.addProperty("serveId", service.get("id").getAsString());
            order.addProperty("serveBillId", request.get("serveBillId"));
            order.addProperty("serveName", str(service, "serveName"));
            order.addProperty("serveRemark", str(service, "serveRemark"));
            order.addProperty("categoryClassCateName", Services.cateName(server, str(service, "categoryClassCateId")));
            tell(server, order, "有新订单，等待金主付款");
            return payment(order);
        });
        server.route("POST", "/api/serve/order/xq/save", request -> {
            String me = store.userId(request);
            JsonObject demand = find(store.demands, request.required("serveId"), "需求不存在");
            JsonObject order = place(server, request, me, request.required("juserId"),
                    request.required("payMoney"));
            order.addProperty("orderType", 1);
            order.addProperty("serveId", demand.get("id").getAsString());
            order.addProperty("serveName", str(demand, "needName"));
            order.addProperty("serveRemark", str(demand, "needRemark"));
            tell(server, order, "有新订单，等待金主付款");
            return payment(order);
        });
        // The app reads this answer wrapped once more (and WeChat Pay's twice), as the envelope
        // of an inner call.
        server.route("POST", "/api/serve/order/pay/order", request -> {
            JsonObject order = mine(store, request, "id", true);
            state(order, 0, "订单不是待付款状态");
            order.addProperty("payType", payType(request));
            order.addProperty("remarksOne", request.get("remarksOne"));
            Object answer = envelope(payment(order));
            return order.get("payType").getAsInt() == 0 ? envelope(answer) : answer;
        });
        server.route("GET", "/api/serve/order/page", request -> list(server, request, "userId"));
        server.route("GET", "/api/serve/order/jz/page", request -> list(server, request, "juserId"));
        server.route("GET", "/api/serve/order/info", request -> view(server, mine(store, request, "id", false), store.userId(request)));
        server.route("POST", "/api/serve/order/cancel", request -> {
            JsonObject order = mine(store, request, "id", true);
            state(order, 0, "只有待付款的订单可以取消");
            order.addProperty("orderState", 3);
            order.addProperty("cancelTime", now());
            order.addProperty("endTime", now());
            return true;
        });
        server.route("POST", "/api/serve/order/complete", request -> {
            JsonObject order = mine(store, request, "id", true);
            state(order, 1, "只有进行中的订单可以完成");
            order.addProperty("orderState", 2);
            order.addProperty("completeTime", now());
            Wallet.earn(store, order.get("juserId").getAsString(), order.get("payMoney").getAsBigDecimal(), "订单收入");
            return true;
        });
        server.route("POST", "/api/serve/order/del", request -> {
            JsonObject order = mine(store, request, "id", false);
            int state = order.get("orderState").getAsInt();
            if (state == 1 || state == 5) {
                throw StubServer.fail("订单未结束，不能删除");
            }
            order.getAsJsonArray("hiddenFor").add(store.userId(request));
            return true;
        });
        server.route("POST", "/api/serve/order/postpone", request -> {
            JsonObject order = mine(store, request, "id", true);
            state(order, 1, "只有进行中的订单可以延期");
            if (order.get("postponeFlag").getAsInt() != 0) {
                throw StubServer.fail("订单已延期过");
            }
            int days = request.intParam("postponeNum", 0);
            if (days <= 0) {
                throw StubServer.fail("请输入正确的延期天数");
            }
            order.addProperty("expireTime", order.get("expireTime").getAsLong() + days * 24 * 3600L);
            order.addProperty("postponeFlag", 1);
            order.addProperty("postponeNum", days);
            order.addProperty("postponeTime", now());
            return true;
        });
        server.route("GET", "/api/refund/type/list", request -> server.data.getAsJsonArray("refundTypes"));
        server.route("POST", "/api/order/refund/save", request -> {
            JsonObject order = mine(store, request, "orderId", true);
            state(order, 1, "只有进行中的订单可以申请裁决");
            JsonObject type = null;
            for (JsonElement t : server.data.getAsJsonArray("refundTypes")) {
                if (t.getAsJsonObject().get("id").getAsString().equals(request.required("refundTypeId"))) {
                    type = t.getAsJsonObject();
                }
            }
            if (type == null) {
                throw StubServer.fail("请选择申诉原因");
            }
            JsonArray images = new JsonArray();
            if (request.json.has("fileIds")) {
                for (JsonElement id : request.json.getAsJsonArray("fileIds")) {
                    images.add(find(store.files, id.getAsString(), "图片不存在"));
                }
            }
            JsonObject refund = new JsonObject();
            refund.addProperty("id", store.newId());
            refund.addProperty("orderId", order.get("id").getAsLong());
            refund.addProperty("refundSn", "TK" + refund.get("id").getAsString());
            refund.addProperty("refundTypeName", type.get("name").getAsString());
            refund.addProperty("buyerDesc", request.get("buyerDesc"));
            refund.add("refundImg", images);
            refund.add("refundAmount", order.get("payMoney"));
            refund.addProperty("applyTime", now());
            refund.addProperty("returnMoneySts", 0);
            order.add("refundInfoVo", refund);
            order.addProperty("orderState", 5);
            order.addProperty("returnMoneySts", 0);
            return true;
        });
        server.route("POST", "/api/serve/comment/save", request -> {
            JsonObject order = mine(store, request, "orderId", true);
            state(order, 2, "订单未完成，不能评价");
            if (order.get("evaluateFlag").getAsInt() != 0) {
                throw StubServer.fail("订单已评价");
            }
            int score = request.intParam("score", 0);
            String text = request.get("text");
            if (score < 1 || score > 5 || text == null || text.isEmpty()) {
                throw StubServer.fail("请输入评价内容");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", store.newId());
            comment.add("serveId", order.get("serveId"));
            comment.add("serveBillId", order.get("serveBillId"));
            comment.add("orderId", order.get("id"));
            comment.addProperty("userId", store.userId(request));
            comment.addProperty("serveCommentPid", "-1");
            comment.addProperty("text", text);
            comment.addProperty("score", score);
            comment.addProperty("createTime", System.currentTimeMillis());
            store.comments.put(comment.get("id").getAsString(), comment);
            order.addProperty("evaluateFlag", 1);
            return true;
        });
        server.route("GET", "/api/serve/comment/info", request -> {
            JsonObject order = mine(store, request, "id", false);
            for (JsonObject comment : store.comments.values()) {
                if (comment.has("orderId") && comment.get("orderId").getAsString().equals(order.get("id").getAsString())) {
                    JsonObject writer = store.users.get(comment.get("userId").getAsString());
                    JsonObject info = comment.deepCopy();
                    info.addProperty("nickName", str(writer, "nickName"));
                    info.add("apiComFileInfosUser", avatar(writer));
                    info.addProperty("serveBillName", str(order, "serveName"));
                    return info;
                }
            }
            throw StubServer.fail("订单还没有评价");
        });
        server.route("POST", "/api/v1/5d5fa8984f0c2", request -> {
            List<JsonObject> saved = new ArrayList<>();
            for (StubServer.Part part : request.parts) {
                JsonObject file = Uploads.save(server, part);
                JsonObject bean = new JsonObject();
                bean.add("id", file.get("fileId"));
                bean.add("path", file.get("filePath"));
                saved.add(bean);
            }
            if (saved.isEmpty()) {
                throw StubServer.fail("no file");
            }
            return saved;
        });
        server.route("POST", "/api/v1/622c4ecb24a89", request -> {
            store.user(request);
            JsonObject report = new JsonObject();
            report.addProperty("body", request.required("body"));
            report.addProperty("stream", request.required("stream"));
            report.addProperty("user_id", request.get("user_id"));
            report.addProperty("thumb", request.get("thumb"));
            REPORTS.add(report);
            return null;
        });
    }

    /**
     * Marks an order paid, as the payment provider's notice would: for tests only, the app can't
     * reach it.
     */
    public static void markPaid(StubServer server, String orderId) {
        paid(server, server.store.orders.get(orderId));
    }

    /** An unpaid order's payment went through: it is in progress, to be served within SERVE_TIME. */
    static void paid(StubServer server, JsonObject order) {
        state(order, 0, "订单不是待付款状态");
        order.addProperty("orderState", 1);
        order.addProperty("payTime", now());
        order.addProperty("expireTime", now() + SERVE_TIME);
        tell(server, order, "已付款，请按约定提供服务");
    }

    /** A notice of the order in the helper's inbox (Messages: a service notice of type 1). */
    private static void tell(StubServer server, JsonObject order, String news) {
        Messages.notify(server, order.get("juserId").getAsString(), 1, 1, order.get("id").getAsString(),
                order.get("userId").getAsString(), "订单通知", "<p>「" + str(order, "serveName") + "」" + news + "</p>");
    }

    private static JsonObject find(java.util.Map<String, JsonObject> records, String id, String missing) {
        JsonObject record = records.get(id);
        if (record == null) {
            throw StubServer.fail(missing);
        }
        return record;
    }

    /** A bill item of a service, by the id Services gave it when the service was read. */
    private static JsonObject bill(JsonObject service, String billId) {
        JsonArray bills = service.getAsJsonArray("serveBillAddDto");
        for (int i = 0; bills != null && i < bills.size(); i++) {
            if (billId.equals(str(bills.get(i).getAsJsonObject(), "id"))) {
                return bills.get(i).getAsJsonObject();
            }
        }
        throw StubServer.fail("服务项目不存在");
    }

    private static int payType(StubServer.Request request) {
        int payType = request.intParam("payType", -1);
        if (payType != 0 && payType != 1) {
            throw StubServer.fail("请选择支付方式");
        }
        return payType;
    }

    /** A new unpaid order of me with the helper, to pay within PAY_WINDOW. */
    private static JsonObject place(StubServer server, StubServer.Request request, String me, String helper, String money) {
        if (me.equals(helper)) {
            throw StubServer.fail("不能给自己下单");
        }
        JsonObject order = new JsonObject();
        String id = server.store.newId();
        order.addProperty("id", Long.parseLong(id));
        order.addProperty("orderNo", "FW" + id);
        order.addProperty("userId", me);
        order.addProperty("juserId", helper);
        order.addProperty("payMoney", Float.parseFloat(money));
        order.addProperty("payType", payType(request));
        order.addProperty("remarksOne", request.get("remarksOne"));
        order.addProperty("orderState", 0);
        order.addProperty("returnMoneySts", 0);
        order.addProperty("evaluateFlag", 0);
        order.addProperty("postponeFlag", 0);
        order.addProperty("orderTime", now());
        order.addProperty("endTime", now() + PAY_WINDOW);
        order.add("hiddenFor", new JsonArray());
        server.store.orders.put(id, order);
        return order;
    }

    /** A payment order for the order's pay type: WeChat Pay's PayReq fields or Alipay's order string. */
    private static JsonObject payment(JsonObject order) {
        String tradeNo = order.get("orderNo").getAsString() + "_" + System.nanoTime();
        order.addProperty("tradeNo", tradeNo);
        JsonObject answer = new JsonObject();
        if (order.get("payType").getAsInt() == 0) {
            JsonObject rows = new JsonObject();
            rows.addProperty("appId", "YOUR_WX_APP_ID");
            rows.addProperty("partnerId", "stand-in");
            rows.addProperty("prepayId", "wx" + tradeNo);
            rows.addProperty("packageValue", "Sign=WXPay");
            rows.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
            rows.addProperty("timeStamp", String.valueOf(now()));
            // The sign is a fixed word, not a signature made over these fields with the merchant's
            // key as a real server's PayReq carries, so WeChat Pay will not accept this request.
            rows.addProperty("sign", "unsigned");
            answer.addProperty("orderNo", order.get("orderNo").getAsString());
            answer.add("rows", rows);
        } else {
            answer.addProperty("outTradeNo", tradeNo);
            answer.addProperty("totalAmount", order.get("payMoney").getAsString());
            // This order string has no sign or sign_type and its values are not URL-encoded,
            // unlike the signed app-pay order string a real server builds for Alipay, so the
            // Alipay SDK cannot complete a payment with it.
            answer.addProperty("body", "app_id=stand-in&biz_content={\"out_trade_no\":\"" + tradeNo
                    + "\",\"total_amount\":\"" + order.get("payMoney").getAsString() + "\"}&method=alipay.trade.app.pay");
            answer.addProperty("success", true);
        }
        return answer;
    }

    private static JsonObject envelope(Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 0);
        envelope.addProperty("msg", "操作成功");
        envelope.add("data", StubServer.GSON.toJsonTree(data));
        return envelope;
    }

    /** The order named by the key that I am a party to (its buyer, when asBuyer), not deleted by me. */
    private static JsonObject mine(Store store, StubServer.Request request, String key, boolean asBuyer) {
        String me = store.userId(request);
        JsonObject order = find(store.orders, request.required(key), "订单不存在");
        boolean buyer = me.equals(order.get("userId").getAsString());
        if (order.getAsJsonArray("hiddenFor").contains(new JsonPrimitive(me))
                || !buyer && !me.equals(order.get("juserId").getAsString())) {
            throw StubServer.fail("订单不存在");
        }
        if (asBuyer && !buyer) {
            throw StubServer.fail("只有下单的金主可以操作");
        }
        return order;
    }

    private static void state(JsonObject order, int state, String refused) {
        if (order.get("orderState").getAsInt() != state) {
            throw StubServer.fail(refused);
        }
    }

    /** My orders as buyer (userId) or as helper (juserId), newest first, of one state if asked. */
    private static Object list(StubServer server, StubServer.Request request, String role) {
        String me = server.store.userId(request);
        String state = request.get("orderState");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : server.store.orders.values()) {
            if (me.equals(order.get(role).getAsString())
                    && !order.getAsJsonArray("hiddenFor").contains(new JsonPrimitive(me))
                    && (state == null || state.equals(order.get("orderState").getAsString()))) {
                JsonObject row = view(server, order, me);
                // A list row's serveRemark is the buyer's note, which the list hands on when paying.
                row.add("serveRemark", order.get("remarksOne"));
                mine.add(0, row);
            }
        }
        return StubServer.page(mine, request);
    }

    /** The order as its beans read it: juserName and the avatar are the other party's. */
    private static JsonObject view(StubServer server, JsonObject order, String me) {
        JsonObject view = order.deepCopy();
        boolean buyer = me.equals(order.get("userId").getAsString());
        JsonObject other = server.store.users.get(order.get(buyer ? "juserId" : "userId").getAsString());
        view.addProperty("juserName", str(other, "nickName"));
        view.add("apiComFileInfosUser", avatar(other));
        view.remove("hiddenFor");
        view.remove("tradeNo");
        return view;
    }
}
