/*
 * Keeps one Farm per user with three plots, each holding its planting time, or 0 when empty;
 * status reads 0 for empty, 1 for growing and 2 for ripe. As growing takes exactly an hour, a prop
 * ripens every growing plot at once, and collecting moves gather into the user's coins.
 */
package com.example.walking_punch.server;

import com.alibaba.fastjson.JSONArray;

import static com.example.walking_punch.server.TaskApi.o;

/**
 * Part of the server stand-in (see StubServer): the farm. A crop is ripe an hour after planting;
 * a prop takes an hour off; a harvest leaves 100 coins to collect.
 */
class FarmApi {

    static final long GROW = 3600000L;

    public static class Farm {
        public int seed;
        public int gather;
        /** Time each plot was planted, or 0 for an empty plot. */
        public long[] land = new long[3];

        /** Milliseconds left to grow: a full hour for an empty plot, 0 once ripe. */
        long left(int i) {
            return land[i] == 0 ? GROW : Math.max(0, land[i] + GROW - System.currentTimeMillis());
        }

        int status(int i) {
            return land[i] == 0 ? 0 : left(i) > 0 ? 1 : 2;
        }
    }

    static void register() {
        StubServer.register("getFarmList", p -> {
            State.User u = State.user(p);
            Farm f = u.get(Farm.class);
            JSONArray lands = new JSONArray();
            for (int i = 0; i < f.land.length; i++) {
                lands.add(o("status", f.status(i), "time", f.left(i) / 1000));
            }
            return o("seed", f.seed, "coin", u.coin, "gather", f.gather, "landList", lands);
        });
        StubServer.register("getFarmSeed", p -> {
            State.user(p).get(Farm.class).seed++;
            return null;
        });
        StubServer.register("getFarmSow", p -> {
            Farm f = State.user(p).get(Farm.class);
            int i = p.getIntValue("landId");
            if (f.seed == 0 || f.status(i) != 0) {
                throw new StubServer.ApiError(f.seed == 0 ? "没有种子，先看视频领种子" : "这块地已经种上了");
            }
            f.seed--;
            f.land[i] = System.currentTimeMillis();
            return o();
        });
        StubServer.register("getFarmProp", p -> {
            Farm f = State.user(p).get(Farm.class);
            boolean growing = false;
            for (int i = 0; i < f.land.length; i++) {
                if (f.status(i) == 1) {
                    f.land[i] -= GROW;
                    growing = true;
                }
            }
            if (!growing) {
                throw new StubServer.ApiError("没有生长中的作物");
            }
            return o();
        });
        StubServer.register("getFarmMature", p -> {
            Farm f = State.user(p).get(Farm.class);
            int i = p.getIntValue("landId");
            if (f.status(i) != 2) {
                throw new StubServer.ApiError("作物还没有成熟");
            }
            f.land[i] = 0;
            f.gather += 100;
            return o("coin", 100);
        });
        StubServer.register("getFarmGather", p -> {
            State.User u = State.user(p);
            Farm f = u.get(Farm.class);
            if (f.gather == 0) {
                throw new StubServer.ApiError("没有可收的金币");
            }
            u.coin += f.gather;
            String message = "收取" + f.gather + "金币";
            f.gather = 0;
            return new StubServer.Reply(message, null);
        });
    }
}
