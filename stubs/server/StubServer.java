// Replacement for the app's own server, which cannot be had here: a small HTTP server that answers the
// app's requests as JSON, each answer computed from catalog.json (beside this file) and the request, and
// the chat server's WebSocket (/ws) on the same address, which keeps each group's muted users.
// Run on its own: java -cp <app class path> server.StubServer <port>; tests start it in-process.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import okhttp3.HttpUrl;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class StubServer {
  /** The layout keys of the home page's groups (the app reads the same keys). */
  static final String BANNER = "index_recommend_banner";
  static final String ADVERT = "index_recommend_advert";
  static final String MEDIA = "index_recommend_media";
  static final String LIKE = "index_recommend_like";
  static final String PLAYBACK = "index_recommend_playback";

  private final Gson gson = new Gson();
  private final JsonObject catalog;
  private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
  /** Each chat group's muted users, seeded from the catalog. */
  private final Map<String, JsonArray> muted = new ConcurrentHashMap<>();
  /** Each user's favourite title ids, newest first. */
  private final Map<String, List<String>> favourites = new ConcurrentHashMap<>();
  /** The points each user has spent, and the episodes ("title/source/episode") each has unlocked. */
  private final Map<String, Integer> spent = new ConcurrentHashMap<>();
  private final Map<String, List<String>> unlocked = new ConcurrentHashMap<>();
  /** The history entries (title ids, "short_" and the index for a short video) each user has deleted. */
  private final Map<String, List<String>> deletedHistory = new ConcurrentHashMap<>();
  /** The users who like each post, and the users each user follows. */
  private final Map<Integer, List<String>> likes = new ConcurrentHashMap<>();
  private final Map<String, List<String>> follows = new ConcurrentHashMap<>();
  private MockWebServer http;

  public StubServer() {
    try (InputStreamReader in = new InputStreamReader(
        StubServer.class.getResourceAsStream("catalog.json"), StandardCharsets.UTF_8)) {
      catalog = gson.fromJson(in, JsonObject.class);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    catalog.getAsJsonObject("favourites").entrySet().forEach(user -> {
      List<String> ids = new ArrayList<>();
      user.getValue().getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
      favourites.put(user.getKey(), ids);
    });
    catalog.getAsJsonObject("muted_users").entrySet()
        .forEach(group -> muted.put(group.getKey(), group.getValue().getAsJsonArray().deepCopy()));
    routes.put("/api/app/config", q -> config());
    routes.put("/api/app/advert", q -> catalog.get("adverts"));
    routes.put("/api/app/time", q -> Map.of("time", System.currentTimeMillis()));
    routes.put("/api/app/version", q -> version());
    routes.put("/api/home/recommend", q -> recommend(q.getOrDefault("user_id", "")));
    routes.put("/api/movie/detail", q -> movieDetail(q.getOrDefault("id", ""), q.getOrDefault("user_id", "")));
    routes.put("/api/movie/episodes", q -> episodes(q.getOrDefault("id", ""), q.getOrDefault("source", "0")));
    routes.put("/api/points/required", q -> unlockRequired(q));
    routes.put("/api/points/unlock", q -> unlock(q));
    routes.put("/api/search/hot", q -> hotWords());
    routes.put("/api/search/complete", q -> complete(q.getOrDefault("keyword", "")));
    routes.put("/api/search", this::search);
    routes.put("/api/favorite/list", q -> favouriteList(q.getOrDefault("user_id", ""), page(q), pageSize(q)));
    routes.put("/api/movie/maylike", q -> mayLike(page(q), pageSize(q)));
    routes.put("/api/ranking", q -> ranking(Integer.parseInt(q.getOrDefault("type", "0")), q.getOrDefault("user_id", "")));
    routes.put("/api/drama/list", q -> dramas());
    routes.put("/api/home/channel", q -> channel());
    routes.put("/api/channel/list", q -> channelList(Integer.parseInt(q.getOrDefault("type", "0"))));
    routes.put("/api/video/related", q -> related(q.getOrDefault("vod_id", "")));
    routes.put("/api/social/posts", q -> posts(q.getOrDefault("user_id", ""), page(q), pageSize(q)));
    routes.put("/api/social/like", q -> like(q));
    routes.put("/api/social/follow", q -> follow(q));
    routes.put("/api/favorite/add", q -> favourite(q, true));
    routes.put("/api/favorite/remove", q -> favourite(q, false));
    routes.put("/api/movie/query", this::movieQuery);
    routes.put("/api/topic/detail", q -> topic(q.getOrDefault("id", "")));
    routes.put("/api/history/list", q -> historyList(q.getOrDefault("user_id", "")));
    routes.put("/api/history/short", q -> shortHistory(q.getOrDefault("user_id", "")));
    routes.put("/api/history/delete", q -> deleteHistory(q.getOrDefault("user_id", ""), q.getOrDefault("ids", "")));
    routes.put("/api/video/sources", q -> sources(q.getOrDefault("vod_id", "")));
    routes.put("/api/task/list", q -> tasks(q.getOrDefault("user_id", "")));
    routes.put("/api/shortvideo/list", q -> shortVideos(q, Integer.parseInt(q.getOrDefault("count", "10")),
        Integer.parseInt(q.getOrDefault("page", "1"))));
  }

  /** Starts answering on the port (0: a free one) of the loopback address. */
  public StubServer start(int port) throws IOException {
    http = new MockWebServer();
    http.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (path.startsWith("/download/")) return download(path);
        return path.equals("/ws") ? new MockResponse().withWebSocketUpgrade(chat) : handle(request.getRequestUrl());
      }
    });
    http.start(InetAddress.getByName("127.0.0.1"), port);
    return this;
  }

  public int port() {
    return http.getPort();
  }

  /** The address of {@code path} on this server. */
  String address(String path) {
    return "http://127.0.0.1:" + port() + "/" + path;
  }

  public void stop() {
    try {
      http.shutdown();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  public static void main(String[] args) throws IOException {
    StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    System.out.println("Server replacement on " + server.address(""));
  }

  private MockResponse handle(HttpUrl url) {
    Map<String, String> query = new HashMap<>();
    url.queryParameterNames().forEach(name -> query.put(name, url.queryParameter(name)));
    Function<Map<String, String>, Object> route = routes.get(url.encodedPath());
    Map<String, Object> reply = new LinkedHashMap<>();
    int status = 200;
    if (route == null) {
      status = 404;
      reply.put("code", 404);
      reply.put("msg", "no such request");
    } else {
      try {
        reply.put("code", 0);
        reply.put("msg", "ok");
        reply.put("data", route.apply(query));
      } catch (RuntimeException e) {
        status = 400;
        reply.put("code", 400);
        reply.put("msg", String.valueOf(e.getMessage()));
        reply.remove("data");
      }
    }
    return new MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(reply));
  }

  /**
   * The chat socket: a request is {"action", "data"}; get_group_list answers with the chat groups,
   * get_group_info with a group and its number of muted users, get_muted_list with the group's muted users
   * (RoomListBean: type and data), user_muted with type "unmute" takes a user off the group's list.
   */
  private final WebSocketListener chat = new WebSocketListener() {
    @Override
    public void onMessage(WebSocket socket, String text) {
      JsonObject request = gson.fromJson(text, JsonObject.class);
      JsonObject data = request.getAsJsonObject("data");
      if (str(request, "action").equals("get_group_list")) {
        JsonObject groups = new JsonObject();
        groups.add("list", catalog.getAsJsonArray("chat_groups"));
        socket.send(gson.toJson(Map.of("type", "get_group_list", "data", groups)));
        return;
      }
      JsonArray users = muted.computeIfAbsent(str(data, "group_id"), g -> new JsonArray());
      synchronized (users) {
        switch (str(request, "action")) {
          case "get_muted_list":
            JsonObject page = new JsonObject();
            page.addProperty("page", 1);
            page.add("list", users.deepCopy());
            socket.send(gson.toJson(Map.of("type", "get_muted_list", "data", page)));
            break;
          case "get_group_info":
            JsonObject info = new JsonObject();
            catalog.getAsJsonArray("chat_groups").forEach(g -> {
              if (str(g.getAsJsonObject(), "group_id").equals(str(data, "group_id"))) info.add("group", g);
            });
            info.addProperty("muted_count", users.size());
            socket.send(gson.toJson(Map.of("type", "get_group_info", "data", info)));
            break;
          case "user_muted":
            if (str(data, "type").equals("unmute")) {
              users.asList().removeIf(u -> str(u.getAsJsonObject(), "user_id").equals(str(data, "user_id")));
            }
            break;
          default:
        }
      }
    }
  };

  /** The announced version with the address of its file. */
  private Object version() {
    JsonObject version = catalog.getAsJsonObject("version").deepCopy();
    version.addProperty("url", address("download/app-" + str(version, "name") + ".apk"));
    return version;
  }

  /**
   * The file of the announced version, sent slowly as a download is: 50 000 bytes and 100 000 a major,
   * 10 000 a minor and 1 000 a patch number; any other version is not there.
   */
  private MockResponse download(String path) {
    String name = str(catalog.getAsJsonObject("version"), "name");
    if (!path.equals("/download/app-" + name + ".apk")) return new MockResponse().setResponseCode(404);
    String[] parts = name.split("\\.");
    int size = 50_000;
    for (int i = 0; i < Math.min(3, parts.length); i++) size += Integer.parseInt(parts[i]) * (100_000 / (int) Math.pow(10, i));
    byte[] bytes = new byte[size];
    java.util.Arrays.fill(bytes, (byte) 'a');
    return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
        .setBody(new okio.Buffer().write(bytes)).throttleBody(8192, 50, java.util.concurrent.TimeUnit.MILLISECONDS);
  }

  // ---- catalog look-ups

  /** The objects of the catalog's list {@code key}. */
  private List<JsonObject> objects(String key) {
    List<JsonObject> objects = new ArrayList<>();
    catalog.getAsJsonArray(key).forEach(o -> objects.add(o.getAsJsonObject()));
    return objects;
  }

  List<JsonObject> titles() {
    return objects("titles");
  }

  JsonObject title(String id) {
    return titles().stream().filter(t -> t.get("id").getAsString().equals(id)).findFirst()
        .orElseThrow(() -> new IllegalArgumentException("no title " + id));
  }

  static String str(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() ? "" : e.getAsString();
  }

  static String noticeHash(String notice) {
    return Integer.toHexString(notice.hashCode());
  }

  // ---- answers

  private Object config() {
    JsonArray filters = new JsonArray();
    for (JsonElement c : catalog.getAsJsonArray("categories")) {
      filters.add(c);
    }
    JsonObject screen = new JsonObject();
    screen.add("filter", filters);
    screen.add("sort", catalog.get("sorts"));
    String notice = catalog.get("notice").getAsString();
    JsonObject config = new JsonObject();
    config.add("movie_screen", screen);
    config.addProperty("latest_notice", notice);
    config.addProperty("latest_notice_hash", noticeHash(notice));
    return config;
  }

  /** A title as a recommended one (RecommendListBean). */
  static Map<String, Object> recommended(JsonObject t) {
    Map<String, Object> item = new LinkedHashMap<>();
    for (String key : new String[] {"id", "name", "cover", "type_name", "dynamic", "label"}) {
      item.put(key, str(t, key));
    }
    return item;
  }

  /**
   * A title with the hottest six others of its type, its play sources, its share text, the topics that
   * hold it and whether it is one of the user's favourites.
   */
  private Object movieDetail(String id, String userId) {
    JsonObject t = title(id);
    Map<String, Object> detail = new LinkedHashMap<>();
    detail.put("id", id);
    detail.put("name", str(t, "name"));
    detail.put("blurb", str(t, "blurb"));
    detail.put("hot", t.get("hot").getAsInt());
    List<Map<String, Object>> recommend = new ArrayList<>();
    titles().stream().filter(o -> o.get("type").equals(t.get("type")) && !str(o, "id").equals(id))
        .sorted(hottest()).limit(6)
        .forEach(o -> recommend.add(recommended(o)));
    detail.put("recommend", recommend);
    List<Map<String, Object>> sources = new ArrayList<>();
    for (String name : sourceNames(t)) {
      sources.add(Map.of("name", name, "is_point", sourceCost(name) > 0 ? 1 : 0));
    }
    detail.put("sources", sources);
    String link = address("share/" + id);
    detail.put("share", Map.of("content", "我在看《" + str(t, "name") + "》：" + str(t, "blurb") + " " + link,
        "link", link));
    List<Map<String, Object>> topics = new ArrayList<>();
    for (JsonElement e : catalog.getAsJsonArray("topics")) {
      JsonObject topic = e.getAsJsonObject();
      if (topic.getAsJsonArray("movies").contains(t.get("id"))) {
        topics.add(Map.of("id", str(topic, "id"), "name", str(topic, "name")));
      }
    }
    detail.put("topics", topics);
    detail.put("is_collect", favourites.getOrDefault(userId, List.of()).contains(id));
    return detail;
  }

  /** The names of a title's play sources: the first one to three of the catalog's, by its hotness. */
  private List<String> sourceNames(JsonObject t) {
    JsonArray names = catalog.getAsJsonArray("sources");
    List<String> list = new ArrayList<>();
    for (int i = 0; i <= t.get("hot").getAsInt() % names.size(); i++) list.add(names.get(i).getAsString());
    return list;
  }

  /** What an episode of a source costs in points: 0 for a free source. */
  private int sourceCost(String name) {
    JsonObject costs = catalog.getAsJsonObject("point_sources");
    return costs.has(name) ? costs.get(name).getAsInt() : 0;
  }

  /**
   * A source's episodes, named from the title's state: "全24集" and "更新至12集" give 第1集 to the number,
   * "第10期" gives 第1期 to 第10期, a title with no number one "正片".
   */
  private Object episodes(String id, String source) {
    JsonObject t = title(id);
    if (Integer.parseInt(source) >= sourceNames(t).size()) throw new IllegalArgumentException("no source " + source);
    java.util.regex.Matcher number = java.util.regex.Pattern.compile("(\\d+)(集|期)").matcher(str(t, "dynamic"));
    List<Map<String, Object>> list = new ArrayList<>();
    if (!number.find()) {
      list.add(Map.of("episode_name", "正片"));
    } else {
      for (int i = 1; i <= Integer.parseInt(number.group(1)); i++) {
        list.add(Map.of("episode_name", "第" + i + number.group(2)));
      }
    }
    return list;
  }

  /** The user's points: the rewards of the user's finished tasks less what the user has spent. */
  private int points(String userId) {
    JsonObject done = catalog.getAsJsonObject("tasks_done");
    JsonArray doneIds = done.has(userId) ? done.getAsJsonArray(userId) : new JsonArray();
    int points = 0;
    for (JsonElement e : catalog.getAsJsonArray("tasks")) {
      if (doneIds.contains(e.getAsJsonObject().get("id"))) points += e.getAsJsonObject().get("reward").getAsInt();
    }
    return points - spent.getOrDefault(userId, 0);
  }

  /** What unlocking an episode costs the user: nothing for a free source or an episode already unlocked. */
  private Map<String, Object> unlockRequired(Map<String, String> q) {
    String userId = q.getOrDefault("user_id", "");
    if (userId.isEmpty()) throw new IllegalArgumentException("not signed in");
    JsonObject t = title(q.getOrDefault("id", ""));
    String key = str(t, "id") + "/" + q.getOrDefault("source", "0") + "/" + q.getOrDefault("episode", "0");
    int required = unlocked.getOrDefault(userId, List.of()).contains(key)
        ? 0 : sourceCost(sourceNames(t).get(Integer.parseInt(q.getOrDefault("source", "0"))));
    int current = points(userId);
    return Map.of("points_required", required, "current_points", current,
        "points_needed", Math.max(0, required - current), "key", key);
  }

  /** Spends the user's points on an episode, which stays unlocked for the user; short points are an error. */
  private synchronized Object unlock(Map<String, String> q) {
    Map<String, Object> required = unlockRequired(q);
    if ((int) required.get("points_needed") > 0) throw new IllegalArgumentException("积分不足");
    String userId = q.get("user_id");
    spent.merge(userId, (int) required.get("points_required"), Integer::sum);
    unlocked.computeIfAbsent(userId, u -> new ArrayList<>()).add((String) required.get("key"));
    return unlockRequired(q);
  }

  /** A title's popularity: one to five hot icons by its hotness. */
  static int popularity(JsonObject t) {
    return 1 + Math.min(4, t.get("hot").getAsInt() / 250);
  }

  private Comparator<JsonObject> hottest() {
    return Comparator.comparingInt((JsonObject t) -> t.get("hot").getAsInt()).reversed();
  }

  /** The names of the ten hottest titles, as hot search words. */
  private Object hotWords() {
    List<Map<String, Object>> words = new ArrayList<>();
    titles().stream().sorted(hottest()).limit(10).forEach(t -> words.add(Map.of("word", str(t, "name"))));
    return words;
  }

  /** The names of the titles that contain the typed text, hottest first. */
  private Object complete(String keyword) {
    List<Map<String, Object>> names = new ArrayList<>();
    if (keyword.isEmpty()) return names;
    titles().stream().filter(t -> str(t, "name").contains(keyword)).sorted(hottest())
        .forEach(t -> names.add(Map.of("name", str(t, "name"))));
    return names;
  }

  private static List<Map<String, Object>> named(JsonArray values) {
    List<Map<String, Object>> list = new ArrayList<>();
    if (values != null) values.forEach(v -> list.add(Map.of("name", v.getAsString())));
    return list;
  }

  /** A title as a row of the search results and rankings, marked when it is one of the user's favourites. */
  private Map<String, Object> resultItem(JsonObject t, String userId) {
    Map<String, Object> item = new LinkedHashMap<>();
    for (String key : new String[] {"id", "name", "cover", "type_name", "year", "label", "blurb", "dynamic"}) {
      item.put(key, str(t, key));
    }
    item.put("tags", named(t.getAsJsonArray("tags")));
    item.put("members", named(t.getAsJsonArray("members")));
    item.put("popularity_score", popularity(t));
    item.put("is_collect", favourites.getOrDefault(userId, List.of()).contains(str(t, "id")));
    return item;
  }

  /** One page of the titles whose name, a tag or a cast member contains the keyword, hottest first, with the count. */
  private Object search(Map<String, String> q) {
    String keyword = q.getOrDefault("keyword", "");
    int page = page(q);
    int size = Math.max(1, Integer.parseInt(q.getOrDefault("pagesize", "10")));
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject t : titles()) {
      boolean named = str(t, "name").contains(keyword);
      for (String list : new String[] {"tags", "members"}) {
        JsonArray values = t.getAsJsonArray(list);
        if (values != null) for (JsonElement v : values) named |= v.getAsString().contains(keyword);
      }
      if (!keyword.isEmpty() && named) found.add(t);
    }
    found.sort(hottest());
    List<Map<String, Object>> list = new ArrayList<>();
    found.stream().skip((long) (page - 1) * size).limit(size)
        .forEach(t -> list.add(resultItem(t, q.getOrDefault("user_id", ""))));
    return Map.of("total", found.size(), "list", list);
  }

  /** A category's titles ranked by popularity (their hotness), hottest first. */
  private Object ranking(int type, String userId) {
    List<Map<String, Object>> list = new ArrayList<>();
    titles().stream().filter(t -> t.get("type").getAsInt() == type).sorted(hottest())
        .forEach(t -> list.add(resultItem(t, userId)));
    return list;
  }

  /** The titles still being updated ("更新至…"), hottest first, an advert row (localADTag 1) after the third. */
  private Object dramas() {
    List<Map<String, Object>> list = new ArrayList<>();
    titles().stream().filter(t -> str(t, "dynamic").startsWith("更新至")).sorted(hottest())
        .forEach(t -> list.add(recommended(t)));
    if (!list.isEmpty()) list.add(Math.min(3, list.size()), Map.of("localADTag", 1));
    return list;
  }

  /** A title as a video of the home channels (VideoBean). */
  static Map<String, Object> video(JsonObject t) {
    return Map.of("vodId", str(t, "id"), "vodName", str(t, "name"), "vodPic", str(t, "cover"), "vodScore", str(t, "score"));
  }

  private List<Map<String, Object>> videos(int type, Comparator<JsonObject> order, int limit) {
    List<Map<String, Object>> list = new ArrayList<>();
    titles().stream().filter(t -> t.get("type").getAsInt() == type).sorted(order).limit(limit).forEach(t -> list.add(video(t)));
    return list;
  }

  /**
   * The 精选 page: for each category that has titles, a block of its three best-scored titles and a row of
   * its hottest six.
   */
  private Object channel() {
    List<Map<String, Object>> tops = new ArrayList<>();
    List<Map<String, Object>> sorts = new ArrayList<>();
    for (JsonElement e : catalog.getAsJsonArray("categories")) {
      JsonObject c = e.getAsJsonObject();
      int type = c.get("id").getAsInt();
      List<Map<String, Object>> best = videos(type, Comparator.comparingDouble((JsonObject t) -> t.get("score").getAsDouble()).reversed(), 3);
      if (best.isEmpty()) continue;
      tops.add(Map.of("name", str(c, "name") + "高分榜", "bgpic", "", "list", best));
      sorts.add(Map.of("id", type, "name", str(c, "name"), "list", videos(type, hottest(), 6)));
    }
    return Map.of("tops", tops, "sorts", sorts);
  }

  /** All of a category's titles as channel videos, hottest first. */
  private Object channelList(int type) {
    return videos(type, hottest(), Integer.MAX_VALUE);
  }

  /** The other titles of a title's category, hottest first. */
  private Object related(String vodId) {
    JsonObject t = title(vodId);
    List<Map<String, Object>> list = new ArrayList<>();
    for (Map<String, Object> v : videos(t.get("type").getAsInt(), hottest(), Integer.MAX_VALUE)) {
      if (!v.get("vodId").equals(vodId)) list.add(v);
    }
    return list;
  }

  /** A page of the posts, the pinned ones first, each with its likes and the user's like and follow. */
  private Object posts(String userId, int page, int size) {
    List<JsonObject> all = objects("posts");
    all.sort(Comparator.comparingInt((JsonObject p) -> -p.get("is_top").getAsInt()));
    List<JsonObject> list = new ArrayList<>();
    all.stream().skip((long) (page - 1) * size).limit(size).forEach(p -> {
      JsonObject post = p.deepCopy();
      List<String> likers = likes.getOrDefault(post.get("post_id").getAsInt(), List.of());
      int count = p.get("like_count").getAsInt() + likers.size();
      post.addProperty("like_count", count > 99 ? "99+" : String.valueOf(count));
      post.addProperty("is_liked", likers.contains(userId));
      post.addProperty("is_followed", follows.getOrDefault(userId, List.of()).contains(str(post.getAsJsonObject("user"), "id")));
      post.addProperty("share_url", address("post/" + post.get("post_id").getAsInt()));
      list.add(post);
    });
    return list;
  }

  /** Status 1 adds the user's like to a post, 0 takes it back; answers the post's likes. */
  private synchronized Object like(Map<String, String> q) {
    String userId = q.getOrDefault("user_id", "");
    if (userId.isEmpty()) throw new IllegalArgumentException("not signed in");
    int postId = Integer.parseInt(q.getOrDefault("post_id", "0"));
    List<String> likers = likes.computeIfAbsent(postId, p -> new ArrayList<>());
    likers.remove(userId);
    if ("1".equals(q.get("status"))) likers.add(userId);
    return Map.of("likes", likers.size());
  }

  /** Status 1 makes the user follow another, 0 unfollows. */
  private synchronized Object follow(Map<String, String> q) {
    String userId = q.getOrDefault("user_id", "");
    if (userId.isEmpty()) throw new IllegalArgumentException("not signed in");
    List<String> followed = follows.computeIfAbsent(userId, u -> new ArrayList<>());
    followed.remove(q.get("target"));
    if ("1".equals(q.get("status"))) followed.add(q.get("target"));
    return Map.of("following", followed.size());
  }

  /** Adds a title to the user's favourites or takes titles off (ids split by commas); answers whether they are now. */
  private synchronized Object favourite(Map<String, String> q, boolean add) {
    String userId = q.getOrDefault("user_id", "");
    if (userId.isEmpty()) throw new IllegalArgumentException("not signed in");
    List<String> ids = favourites.computeIfAbsent(userId, u -> new ArrayList<>());
    for (String given : q.getOrDefault("id", "").split(",")) {
      String id = str(title(given), "id");
      ids.remove(id);
      if (add) ids.add(0, id);
    }
    return Map.of("is_collect", add);
  }

  static int page(Map<String, String> q) {
    return Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
  }

  static int pageSize(Map<String, String> q) {
    return Math.max(1, Integer.parseInt(q.getOrDefault("pagesize", "12")));
  }

  /** A page of the user's favourites, newest first. */
  private Object favouriteList(String userId, int page, int size) {
    List<Map<String, Object>> list = new ArrayList<>();
    favourites.getOrDefault(userId, List.of()).stream().skip((long) (page - 1) * size).limit(size).forEach(id -> {
      JsonObject t = title(id);
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("movie_id", id);
      item.put("movie_name", str(t, "name"));
      item.put("movie_cover", str(t, "cover"));
      item.put("type_name", str(t, "type_name"));
      item.put("movie_dynamic", str(t, "dynamic"));
      item.put("label", str(t, "label"));
      list.add(item);
    });
    return list;
  }

  /** A page of the titles to recommend, hottest first. */
  private Object mayLike(int page, int size) {
    List<Map<String, Object>> list = new ArrayList<>();
    titles().stream().sorted(hottest()).skip((long) (page - 1) * size).limit(size).forEach(t -> list.add(recommended(t)));
    return list;
  }

  /**
   * Whether a title passes a filter: a value that is none of the list's options (empty, or the menu's
   * own heading) or its first option means all.
   */
  private static boolean matches(String value, String wanted, JsonObject category, String list) {
    JsonArray options = category == null ? new JsonArray() : category.getAsJsonArray(list);
    if (wanted == null || !options.contains(new JsonPrimitive(wanted))) return true;
    if (options.get(0).getAsString().equals(wanted)) return true;
    return value.equals(wanted);
  }

  /**
   * The items that pass the class, area and year filters of {@code q} (options of {@code category}),
   * ordered by its sort rule's value (time: newest year first, hot, score; otherwise as given).
   */
  private static List<JsonObject> filtered(List<JsonObject> items, Map<String, String> q, JsonObject category) {
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject t : items) {
      if (matches(str(t, "class"), q.get("class"), category, "classname")
          && matches(str(t, "area"), q.get("area"), category, "area")
          && matches(str(t, "year"), q.get("year"), category, "year")) {
        found.add(t);
      }
    }
    String sort = q.getOrDefault("sort", "");
    if (sort.equals("time") || sort.equals("hot") || sort.equals("score")) {
      String key = sort.equals("time") ? "year" : sort;
      found.sort(Comparator.comparingDouble((JsonObject t) -> t.get(key).getAsDouble()).reversed());
    }
    return found;
  }

  private JsonObject category(int type) {
    for (JsonElement c : catalog.getAsJsonArray("categories")) {
      if (c.getAsJsonObject().get("id").getAsInt() == type) return c.getAsJsonObject();
    }
    return null;
  }

  /** One page of the titles of a category (type), filtered and ordered as {@link #filtered} does. */
  private Object movieQuery(Map<String, String> q) {
    int type = Integer.parseInt(q.getOrDefault("type", "0"));
    int page = page(q);
    int size = Math.max(1, Integer.parseInt(q.getOrDefault("pagesize", "21")));
    List<JsonObject> found = filtered(titles().stream().filter(t -> t.get("type").getAsInt() == type).toList(), q, category(type));
    List<Map<String, Object>> datas = new ArrayList<>();
    found.stream().skip((long) (page - 1) * size).limit(size).forEach(t -> datas.add(recommended(t)));
    return Map.of("type", type, "datas", datas);
  }

  /** The user's history, newest first, as rows of the history page. */
  private Object historyList(String userId) {
    List<Map<String, Object>> rows = new ArrayList<>();
    for (Map<String, Object> entry : history(userId)) {
      Map<String, Object> row = new LinkedHashMap<>(entry);
      row.put("title", "最近观看");
      row.put("position", rows.size());
      rows.add(row);
    }
    return rows;
  }

  /** The user's short-video history, newest first, a divider row (position -1) before each day's videos. */
  private Object shortHistory(String userId) {
    List<Map<String, Object>> rows = new ArrayList<>();
    JsonObject histories = catalog.getAsJsonObject("short_history");
    if (!histories.has(userId)) return rows;
    String day = null;
    for (JsonElement e : histories.getAsJsonArray(userId)) {
      JsonObject watched = e.getAsJsonObject();
      String id = "short_" + watched.get("video").getAsInt();
      if (deletedHistory.getOrDefault(userId, List.of()).contains(id)) continue;
      if (!str(watched, "day").equals(day)) {
        day = str(watched, "day");
        rows.add(Map.of("title", day, "position", -1));
      }
      JsonObject video = catalog.getAsJsonArray("short_videos").get(watched.get("video").getAsInt()).getAsJsonObject();
      Map<String, Object> row = new LinkedHashMap<>();
      row.put("movie_id", id);
      row.put("title", day);
      row.put("movie_name", str(video, "title"));
      row.put("movie_cover", str(video, "cover"));
      row.put("current_time", watched.get("current_time").getAsInt());
      row.put("duration", watched.get("duration").getAsInt());
      row.put("position", rows.size());
      rows.add(row);
    }
    return rows;
  }

  /** Takes entries (ids split by commas) off the user's histories. */
  private Object deleteHistory(String userId, String ids) {
    if (userId.isEmpty()) throw new IllegalArgumentException("not signed in");
    deletedHistory.computeIfAbsent(userId, u -> new java.util.concurrent.CopyOnWriteArrayList<>())
        .addAll(List.of(ids.split(",")));
    return Map.of("deleted", ids.split(",").length);
  }

  /** The play sources of a title, as the play-sources page lists them. */
  private Object sources(String vodId) {
    JsonObject t = title(vodId);
    List<Map<String, Object>> list = new ArrayList<>();
    for (String name : sourceNames(t)) {
      list.add(Map.of("vod_name", str(t, "name"), "vodTypeName", str(t, "type_name"), "typeName", name));
    }
    return list;
  }

  /** The daily tasks (done ones marked for the user), each linking to its page, then the first grid advert. */
  private Object tasks(String userId) {
    JsonObject done = catalog.getAsJsonObject("tasks_done");
    JsonArray doneIds = done.has(userId) ? done.getAsJsonArray(userId) : new JsonArray();
    String base = address("task/");
    List<Map<String, Object>> rows = new ArrayList<>();
    for (JsonElement e : catalog.getAsJsonArray("tasks")) {
      JsonObject task = e.getAsJsonObject();
      Map<String, Object> row = new LinkedHashMap<>();
      row.put("itemType", 0);
      row.put("title", str(task, "title"));
      row.put("description", str(task, "description"));
      row.put("reward", task.get("reward").getAsInt());
      row.put("extend", base + task.get("id").getAsInt());
      row.put("finished", doneIds.contains(task.get("id")));
      rows.add(row);
    }
    JsonObject ad = catalog.getAsJsonObject("adverts").getAsJsonArray("index_grid").get(0).getAsJsonObject();
    rows.add(Map.of("itemType", 1, "icon", str(ad.getAsJsonObject("data"), "image"),
        "extend", str(ad.getAsJsonObject("data"), "url")));
    return rows;
  }

  /** A topic with its titles looked up in the catalog; an unknown id is an error. */
  private Object topic(String id) {
    for (JsonElement e : catalog.getAsJsonArray("topics")) {
      JsonObject topic = e.getAsJsonObject();
      if (!str(topic, "id").equals(id)) continue;
      Map<String, Object> detail = new LinkedHashMap<>();
      for (String key : new String[] {"name", "cover", "description"}) detail.put(key, str(topic, key));
      detail.put("create_time", topic.get("create_time").getAsLong());
      detail.put("view", topic.get("view").getAsInt());
      List<Map<String, Object>> movies = new ArrayList<>();
      topic.getAsJsonArray("movies").forEach(m -> movies.add(recommended(title(m.getAsString()))));
      detail.put("movies", movies);
      return detail;
    }
    throw new IllegalArgumentException("no topic " + id);
  }

  /**
   * Page [page] of the short videos that pass the filters of {@code q} (the options of category 1), in its
   * sort order, [count] a page, the list taken round as a ring.
   */
  private Object shortVideos(Map<String, String> q, int count, int page) {
    List<JsonObject> all = filtered(objects("short_videos"), q, category(1));
    List<JsonElement> list = new ArrayList<>();
    for (int i = 0; i < Math.min(count, all.size()); i++) {
      list.add(all.get(Math.floorMod((page - 1) * count + i, all.size())));
    }
    return list;
  }

  /** A title as an entry of a home group. */
  private static Map<String, Object> entry(JsonObject t) {
    Map<String, Object> item = new LinkedHashMap<>();
    item.put("id", str(t, "id"));
    item.put("type", 1);
    item.put("click", str(t, "id"));
    item.put("label", str(t, "label"));
    item.put("sub_title", str(t, "blurb"));
    item.put("movie_id", str(t, "id"));
    item.put("movie_name", str(t, "name"));
    item.put("movie_cover", str(t, "cover"));
    item.put("movie_dynamic", str(t, "dynamic"));
    item.put("type_name", str(t, "type_name"));
    return item;
  }

  private static Map<String, Object> group(String layout, String title, List<Map<String, Object>> list) {
    Map<String, Object> group = new LinkedHashMap<>();
    group.put("layout", layout);
    group.put("title", title);
    group.put("list", list);
    return group;
  }

  private List<Map<String, Object>> history(String userId) {
    List<Map<String, Object>> list = new ArrayList<>();
    JsonObject histories = catalog.getAsJsonObject("history");
    if (histories == null || !histories.has(userId)) return list;
    for (JsonElement e : histories.getAsJsonArray(userId)) {
      JsonObject watched = e.getAsJsonObject();
      if (deletedHistory.getOrDefault(userId, List.of()).contains(str(watched, "movie_id"))) continue;
      Map<String, Object> item = entry(title(str(watched, "movie_id")));
      item.put("episode_id", watched.get("episode_id").getAsInt());
      item.put("episode_name", str(watched, "episode_name"));
      item.put("current_time", watched.get("current_time").getAsInt());
      item.put("duration", watched.get("duration").getAsInt());
      list.add(item);
    }
    return list;
  }

  /**
   * The home page's groups: the hottest titles and an advert in the carousel, the ad grid, the hottest
   * titles of each category that has any, with a link to its tab, then the two groups for a signed-in user (titles of
   * the types the user watched, the hottest ones when the user watched none, and the user's history),
   * always last.
   */
  private Object recommend(String userId) {
    List<Map<String, Object>> groups = new ArrayList<>();

    List<Map<String, Object>> banner = new ArrayList<>();
    titles().stream().sorted(hottest()).limit(4).forEach(t -> banner.add(entry(t)));
    for (JsonElement e : catalog.getAsJsonObject("adverts").getAsJsonArray("index_popup")) {
      JsonObject ad = e.getAsJsonObject();
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("id", "ad_" + str(ad, "remarks"));
      item.put("type", 3);
      item.put("click", str(ad.getAsJsonObject("data"), "url"));
      item.put("label", str(ad, "remarks"));
      item.put("movie_name", str(ad, "remarks"));
      item.put("movie_cover", str(ad.getAsJsonObject("data"), "image"));
      banner.add(item);
    }
    groups.add(group(BANNER, "", banner));

    List<Map<String, Object>> ads = new ArrayList<>();
    for (JsonElement e : catalog.getAsJsonObject("adverts").getAsJsonArray("index_grid")) {
      JsonObject ad = e.getAsJsonObject();
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("type", 3);
      item.put("movie_name", str(ad, "remarks"));
      item.put("movie_cover", str(ad.getAsJsonObject("data"), "image"));
      item.put("click", str(ad.getAsJsonObject("data"), "url"));
      ads.add(item);
    }
    groups.add(group(ADVERT, "", ads));

    for (JsonElement c : catalog.getAsJsonArray("categories")) {
      int type = c.getAsJsonObject().get("id").getAsInt();
      List<Map<String, Object>> list = new ArrayList<>();
      titles().stream().filter(t -> t.get("type").getAsInt() == type).sorted(hottest()).limit(6)
          .forEach(t -> list.add(entry(t)));
      if (list.isEmpty()) continue;
      Map<String, Object> group = group(MEDIA, str(c.getAsJsonObject(), "name"), list);
      group.put("right", Map.of("text", "更多", "type", "tabs", "data", Map.of("index", type)));
      groups.add(group);
    }

    List<Map<String, Object>> history = history(userId);
    List<Object> watchedTypes = new ArrayList<>();
    history.forEach(h -> watchedTypes.add(title((String) h.get("movie_id")).get("type").getAsInt()));
    List<Map<String, Object>> like = new ArrayList<>();
    titles().stream().filter(t -> watchedTypes.contains(t.get("type").getAsInt())).sorted(hottest()).limit(6)
        .forEach(t -> like.add(entry(t)));
    if (like.isEmpty()) titles().stream().sorted(hottest()).limit(6).forEach(t -> like.add(entry(t)));
    groups.add(group(LIKE, "猜你喜欢", like));
    groups.add(group(PLAYBACK, "最近观看", history));
    return groups;
  }
}
