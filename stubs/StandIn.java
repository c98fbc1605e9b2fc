// Stand-in for the outside servers the app fetches from (the ranking site, its gallery API and
// pictures, the message page, the header-picture hosts). It is not those servers: it serves
// HTTPS on 127.0.0.1:443 and computes every answer from stubs/characters.tsv and stubs/message.txt.
// The app's JVM reaches it through stubs/hosts (-Djdk.net.hosts.file) and trusts its certificate
// through stubs/standin.p12 (-Djavax.net.ssl.trustStore). Run: java stubs/StandIn.java
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandIn {
    static final Path DIR = Path.of(System.getProperty("standin.dir", "stubs"));
    static final String SITE = "https://mywaifulist.moe";
    static final int PAGE_SIZE = 3;

    record Character(int iid, String name, int popularity, int like, int trash, int pictures) {}

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        char[] password = "standin".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(DIR.resolve("standin.p12").toFile())) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        int port = Integer.parseInt(System.getProperty("standin.port", "443"));
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", StandIn::handle);
        server.start();
        System.out.println("stand-in serving on https://127.0.0.1:" + port);
    }

    static void handle(HttpExchange ex) {
        try (ex) {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
            String path = ex.getRequestURI().getPath();
            String query = String.valueOf(ex.getRequestURI().getQuery());
            Matcher gallery = Pattern.compile("/api/waifu/(\\d+)/gallery").matcher(path);
            if (host.equals("pastebin.com")) {
                String message = Files.readString(DIR.resolve("message.txt"), StandardCharsets.UTF_8).trim();
                send(ex, "text/html", ("<html><body><p>startmark " + message + " endmark</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.matches(".*\\.(png|jpg)")) {
                boolean small = path.contains("thumb");
                send(ex, "image/png", picture(path, small ? 60 : 240, small ? 80 : 320));
            } else if (gallery.matches()) {
                Matcher page = Pattern.compile("page=(\\d+)").matcher(query);
                send(ex, "application/json", gallery(Integer.parseInt(gallery.group(1)), page.find() ? Integer.parseInt(page.group(1)) : 0).getBytes(StandardCharsets.UTF_8));
            } else if (path.matches("(/current)?/(popular|best|trash)")) {
                send(ex, "text/html", ranking(path).getBytes(StandardCharsets.UTF_8));
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void send(HttpExchange ex, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }

    static List<Character> characters() throws Exception {
        List<Character> list = new ArrayList<>();
        for (String line : Files.readAllLines(DIR.resolve("characters.tsv"), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            list.add(new Character(Integer.parseInt(f[0]), f[1], Integer.parseInt(f[2]), Integer.parseInt(f[3]),
                    Integer.parseInt(f[4]), Integer.parseInt(f[5])));
        }
        return list;
    }

    /** A ranking page: the characters ordered by the page's rank, as HTML-escaped JSON in a "versus" attribute. */
    static String ranking(String path) throws Exception {
        List<Character> list = characters();
        Comparator<Character> order = path.endsWith("best") ? Comparator.comparingInt(Character::like)
                : path.endsWith("trash") ? Comparator.comparingInt(Character::trash)
                : Comparator.comparingInt(Character::popularity);
        list.sort(order);
        StringBuilder json = new StringBuilder("[");
        for (Character c : list) {
            if (json.length() > 1) json.append(',');
            json.append("{\"id\":").append(c.iid())
                .append(",\"name\":\"").append(c.name().replace("\"", "\\\"")).append('"')
                .append(",\"display_picture\":\"").append((SITE + "/waifus/" + c.iid() + "/picture.png").replace("/", "\\/")).append('"')
                .append(",\"appearances\":[{\"id\":").append(c.iid()).append("}]}");
        }
        json.append(']');
        String escaped = json.toString().replace("&", "&amp;").replace("\"", "&quot;");
        return "<html><head><title>Ranking</title></head><body><versus-table :versus-data=\"" + escaped
                + "\"></versus-table></body></html>";
    }

    /** One page of a character's gallery; next_page_url is "" on the last page. */
    static String gallery(int iid, int page) throws Exception {
        int count = 0;
        for (Character c : characters()) {
            if (c.iid() == iid) count = c.pictures();
        }
        StringBuilder data = new StringBuilder();
        for (int k = page * PAGE_SIZE + 1; k <= Math.min(count, (page + 1) * PAGE_SIZE); k++) {
            int id = iid * 100 + k;
            if (data.length() > 0) data.append(',');
            data.append("{\"id\":").append(id)
                .append(",\"path\":\"").append(SITE).append("/gallery/").append(id).append(".png\"")
                .append(",\"thumbnail\":\"").append(SITE).append("/gallery/").append(id).append("-thumb.png\"")
                .append(",\"waifu_id\":").append(iid)
                .append(",\"nsfw\":0}");
        }
        String next = (page + 1) * PAGE_SIZE < count ? SITE + "/api/waifu/" + iid + "/gallery?page=" + (page + 1) : "";
        return "{\"data\":[" + data + "],\"next_page_url\":\"" + next + "\"}";
    }

    /** A PNG of one solid colour, the colour taken from the picture's path. */
    static byte[] picture(String path, int width, int height) throws Exception {
        String key = path.replace("-thumb", "");
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((key.hashCode() & 0xffff) / 65536f, 0.6f, 0.85f));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
