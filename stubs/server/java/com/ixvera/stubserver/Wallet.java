package com.ixvera.stubserver;

import static com.ixvera.stubserver.StubServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wallet: balance, details, withdrawal, payout accounts, recharge and the cashier.
 * The balance is kept on the account as "balance" and its pay password as "payPassword"; flows,
 * withdrawals, payout accounts and pay orders are kept here. Orders paid through Alipay or WeChat
 * Pay stay unpaid: a recharge always, an order of the store until a test calls Orders.markPaid.
 */
public class Wallet {
    /** Balance flows: userId, flowExplain, flowType (0 income, 1 expense), flowMoney, time. */
    static final Map<String, JsonObject> FLOWS = new LinkedHashMap<>();
    static final Map<String, JsonObject> WITHDRAWALS = new LinkedHashMap<>();
    /** Payout accounts by userId + ":" + type (0 Alipay, 1 WeChat, 2 bank card). */
    static final Map<String, JsonObject> ACCOUNTS = new LinkedHashMap<>();
    /** Recharge orders by order_sn: userId, money, paid. */
    static final Map<String, JsonObject> RECHARGES = new LinkedHashMap<>();

    static BigDecimal balance(JsonObject user) {
        String balance = str(user, "balance");
        return balance == null ? BigDecimal.ZERO.setScale(2) : new BigDecimal(balance);
    }

    /** Adds (income) or takes (expense, negative money) from the balance, with its flow. */
    static synchronized void earn(Store store, String userId, BigDecimal money, String explain) {
        JsonObject user = store.users.get(userId);
        BigDecimal balance = balance(user).add(money).setScale(2, RoundingMode.HALF_UP);
        if (balance.signum() < 0) {
            throw StubServer.fail("余额不足");
        }
        user.addProperty("balance", balance.toPlainString());
        JsonObject flow = new JsonObject();
        flow.addProperty("userId", userId);
        flow.addProperty("flowExplain", explain);
        flow.addProperty("flowType", money.signum() < 0 ? 1 : 0);
        flow.addProperty("flowMoney", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
        flow.addProperty("time", System.currentTimeMillis());
        FLOWS.put(store.newId(), flow);
    }

    /** A test's own call: puts money that completed work earned on an account. */
    public static void credit(StubServer server, String userId, String money) {
        earn(server.store, userId, new BigDecimal(money), "订单收入");
    }

    /** Start and end of a date filter as the app sends them (" yyyy/MM/dd" or "yyyy-MM-dd"), end inclusive. */
    private static long[] range(String start, String end) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        long[] range = {Long.MIN_VALUE, Long.MAX_VALUE};
        try {
            if (start != null && !start.trim().isEmpty()) {
                range[0] = day.parse(start.trim().replace('/', '-')).getTime();
            }
            if (end != null && !end.trim().isEmpty()) {
                range[1] = day.parse(end.trim().replace('/', '-')).getTime() + 24L * 3600 * 1000 - 1;
            }
        } catch (ParseException e) {
            throw StubServer.fail("日期格式错误");
        }
        return range;
    }

    /** The {data: [...]} page of the wallet lists: page (or current) and list_rows. */
    private static Map<String, Object> rows(List<JsonObject> all, StubServer.Request request) {
        int size = Math.max(1, request.intParam("list_rows", 10));
        int page = Math.max(1, request.intParam("page", request.intParam("current", 1)));
        int from = Math.min(all.size(), (page - 1) * size);
        Map<String, Object> rows = new LinkedHashMap<>();
        rows.put("data", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        return rows;
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException | NullPointerException e) {
            throw StubServer.fail("金额格式错误");
        }
    }

    private static String payPasswordOf(JsonObject user) {
        return str(user, "payPassword");
    }

    static void register(StubServer server) {
        Store store = server.store;
        JsonObject rules = server.data.getAsJsonObject("walletRules");

        for (String method : new String[]{"GET", "POST"}) {
            server.route(method, "/api/user/connect", request -> {
                JsonObject user = store.user(request);
                BigDecimal earned = BigDecimal.ZERO;
                synchronized (Wallet.class) {
                    for (JsonObject flow : FLOWS.values()) {
                        if (str(flow, "userId").equals(str(user, "userId")) && flow.get("flowType").getAsInt() == 0) {
                            earned = earned.add(new BigDecimal(str(flow, "flowMoney")));
                        }
                    }
                }
                JsonObject show = rules.getAsJsonObject("earnedShow");
                JsonObject wallet = new JsonObject();
                wallet.addProperty("money", balance(user).toPlainString());
                wallet.addProperty("showNum", String.valueOf(earned.divide(show.get("unitPrice").getAsBigDecimal(), 0, RoundingMode.DOWN)));
                wallet.addProperty("remark", str(show, "remark"));
                JsonObject file = new JsonObject();
                file.addProperty("filePath", str(show, "filePath"));
                wallet.add("fileInfo", file);
                return wallet;
            });
        }
        server.route("GET", "/api/connect/flowing/page", request -> {
            JsonObject user = store.user(request);
            long[] range = range(request.get("start"), request.get("end"));
            String type = request.get("flowType");
            List<JsonObject> list = new ArrayList<>();
            synchronized (Wallet.class) {
                for (JsonObject flow : FLOWS.values()) {
                    long time = flow.get("time").getAsLong();
                    if (str(flow, "userId").equals(str(user, "userId")) && time >= range[0] && time <= range[1]
                            && (type == null || type.equals(str(flow, "flowType")))) {
                        list.add(0, flow);
                    }
                }
            }
            return rows(list, request);
        });

        server.route("GET", "/api/v1/5ff560e8c3278", request -> rules.get("withdrawRules"));
        server.route("POST", "/api/v1/604f064040df0", request -> {
            JsonObject status = new JsonObject();
            status.addProperty("isSet", payPasswordOf(store.user(request)) != null);
            return status;
        });
        server.route("POST", "/api/user/withdrawal/save", request -> {
            JsonObject user = store.user(request);
            BigDecimal money = money(request.required("money"));
            String type = request.required("withdrawalType");
            if (money.compareTo(rules.get("withdrawMin").getAsBigDecimal()) < 0) {
                throw StubServer.fail("最低提现" + rules.get("withdrawMin").getAsString() + "元");
            }
            if (!ACCOUNTS.containsKey(str(user, "userId") + ":" + type)) {
                throw StubServer.fail("0".equals(type) ? "请先绑定支付宝账号" : "请先绑定微信账号");
            }
            synchronized (Wallet.class) {
                earn(store, str(user, "userId"), money.negate(), "提现");
                JsonObject record = new JsonObject();
                record.addProperty("userId", str(user, "userId"));
                record.addProperty("money", money.toPlainString());
                record.addProperty("withdrawalType", type);
                record.addProperty("fee", money.multiply(rules.get("withdrawFeePercent").getAsBigDecimal())
                        .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toPlainString());
                record.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                record.addProperty("time", System.currentTimeMillis());
                record.addProperty("toExamineState", 0);
                WITHDRAWALS.put(store.newId(), record);
            }
            return true;
        });
        server.route("GET", "/api/user/withdrawal/page", request -> {
            JsonObject user = store.user(request);
            long[] range = range(request.get("startTime"), request.get("endTime"));
            List<JsonObject> list = new ArrayList<>();
            synchronized (Wallet.class) {
                for (JsonObject record : WITHDRAWALS.values()) {
                    long time = record.get("time").getAsLong();
                    if (str(record, "userId").equals(str(user, "userId")) && time >= range[0] && time <= range[1]) {
                        list.add(0, record);
                    }
                }
            }
            return rows(list, request);
        });

        server.route("POST", "/api/ali/pay/bind/alipay/send/code", request -> {
            Settings.sendCode("payout", str(store.user(request), "mobile"));
            return true;
        });
        server.route("POST", "/api/ali/pay/bind/save", request -> {
            JsonObject user = store.user(request);
            String type = request.required("type");
            Settings.checkCode("payout", str(user, "mobile"), request.required("code"));
            JsonObject account = new JsonObject();
            account.addProperty("name", request.required("alipayName"));
            if ("2".equals(type)) {
                account.addProperty("bankCard", request.required("bankCard"));
                account.addProperty("bankName", request.required("bankName"));
                account.addProperty("openingBank", request.required("openingBank"));
            } else {
                JsonElement files = request.json.get("fileId");
                if (files == null || !files.isJsonArray() || files.getAsJsonArray().size() == 0) {
                    throw StubServer.fail("请上传收款二维码");
                }
                account.add("fileId", files);
            }
            synchronized (Wallet.class) {
                ACCOUNTS.put(str(user, "userId") + ":" + type, account);
            }
            return true;
        });

        server.route("POST", "/api/v1/5f64a4d364b44", request -> {
            JsonObject user = store.user(request);
            String password = request.get("password");
            if (payPasswordOf(user) != null && password != null && !password.equals(payPasswordOf(user))) {
                throw StubServer.fail("支付密码错误");
            }
            JsonObject check = new JsonObject();
            check.addProperty("falg", payPasswordOf(user) == null ? 0 : 1);
            return check;
        });
        server.route("POST", "/api/v1/5e489f45a051d", request -> {
            JsonObject user = store.user(request);
            if (payPasswordOf(user) == null || !payPasswordOf(user).equals(request.get("pay_password"))) {
                throw StubServer.fail("支付密码错误");
            }
            JsonObject order = order(store, request.required("order_sn"), user);
            synchronized (Wallet.class) {
                if (order.has("paid") && order.get("paid").getAsBoolean()) {
                    throw StubServer.fail("订单已支付");
                }
                earn(store, str(user, "userId"), money(str(order, "money")).negate(), "订单支付");
                if (order.has("orderState")) {
                    Orders.paid(server, order);
                }
                order.addProperty("paid", true);
            }
            return true;
        });
        server.route("POST", "/api/v1/6181f9dc50e9e", request -> {
            JsonObject order = order(store, request.required("order_sn"), store.user(request));
            // This stub builds the order string from fixed values with only app_id, biz_content
            // and method. A real Alipay app-payment order string also carries fields such as
            // charset, sign_type and timestamp, plus a sign computed over the other parameters.
            return "app_id=stand-in&biz_content={\"out_trade_no\":\"" + request.get("order_sn")
                    + "\",\"total_amount\":\"" + str(order, "money") + "\"}&method=alipay.trade.app.pay";
        });
        server.route("POST", "/api/v1/6181f97d146a5", request -> {
            order(store, request.required("order_sn"), store.user(request));
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", "stand-in");
            pay.addProperty("partnerid", "stand-in");
            pay.addProperty("prepayid", "wx" + request.get("order_sn"));
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("noncestr", store.newId());
            pay.addProperty("timestamp", String.valueOf(StubServer.now()));
            // This stub gives appid, partnerid and sign fixed values and makes prepayid from the
            // order number. In WeChat Pay, prepayid comes from a prepay order placed with WeChat,
            // and sign is a signature computed over the other app-payment fields.
            pay.addProperty("sign", "stand-in");
            return pay;
        });

        server.route("GET", "/api/v1/5cd2b4631e656", request -> rules.get("rechargePresets"));
        server.route("POST", "/api/v1/5d784b976769e", request -> {
            JsonObject user = store.user(request);
            String money = request.get("order_money");
            if (money == null || money.isEmpty()) {
                for (JsonElement preset : rules.getAsJsonArray("rechargePresets")) {
                    if (str(preset.getAsJsonObject(), "id").equals(request.get("product_id"))) {
                        money = str(preset.getAsJsonObject(), "money");
                    }
                }
            }
            if (money == null || money(money).signum() <= 0) {
                throw StubServer.fail("请选择充值金额");
            }
            JsonObject order = new JsonObject();
            String sn = "R" + store.newId();
            order.addProperty("order_sn", sn);
            order.addProperty("userId", str(user, "userId"));
            order.addProperty("money", money(money).toPlainString());
            order.addProperty("payType", request.get("pay_type"));
            order.addProperty("paid", false);
            synchronized (Wallet.class) {
                RECHARGES.put(sn, order);
            }
            return order;
        });
    }

    /**
     * A pay order of the signed-in user by its number: a recharge, or an order of the store
     * (orderNo, payMoney; paid once orderState leaves 0).
     */
    private static JsonObject order(Store store, String sn, JsonObject user) {
        JsonObject order = RECHARGES.get(sn);
        if (order == null) {
            synchronized (store) {
                for (JsonObject candidate : store.orders.values()) {
                    if (sn.equals(str(candidate, "orderNo"))) {
                        order = candidate;
                        order.addProperty("paid", order.get("orderState").getAsInt() != 0);
                        order.addProperty("money", str(order, "payMoney"));
                    }
                }
            }
        }
        if (order == null) {
            throw StubServer.fail("订单不存在");
        }
        return order;
    }
}
