import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build helper for AAR resources with Debian's aapt (v1); run as a single source file
 * ({@code java AarRes.java ...}, JDK 11+), no compile step.
 *
 * <pre>
 * normalize AAR_ROOT FW_APK  for each AAR_ROOT/NAME/ (an unpacked AAR): rewrite res/ into what
 *                            aapt v1 reads (aapt2's &lt;id/&gt; shorthand, &lt;macro&gt; and
 *                            @macro/ references, format= on android: attrs in styleables,
 *                            forward @id/ references in layouts, a fraction in &lt;dimen&gt;;
 *                            android: attributes and folders newer than FW_APK, the framework
 *                            resources aapt links against), and
 *                            write AAR_ROOT/packages.txt (pkg:pkg:..., for aapt --extra-packages
 *                            if wanted) and AAR_ROOT/res-args.txt ("-S dir -S dir ..." for aapt).
 * rgen APP_R_TXT AAR_ROOT OUT for each unpacked AAR with an R.txt: OUT/&lt;package&gt;/R.java with
 *                            only the symbols its R.txt names, their values taken from the app's
 *                            R.txt (aapt --output-text-symbols).  Instead of aapt's
 *                            --extra-packages, which writes the whole table once per package.
 * </pre>
 */
public final class AarRes {
    private static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
    private static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    private static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile(
            "<attr((?:\\s+[a-zA-Z:]+=\"[^\"]*\")*?)\\s+format=\"[^\"]*\"((?:\\s+[a-zA-Z:]+=\"[^\"]*\")*)\\s*/>");
    private static final Pattern FRACTION_DIMEN = Pattern.compile(
            "<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws IOException {
        if (args.length == 3 && args[0].equals("normalize")) {
            frameworkAttrs = frameworkAttrs(args[2]);
            normalize(Path.of(args[1]));
        } else if (args.length == 4 && args[0].equals("rgen")) {
            rgen(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
        } else {
            System.err.println("usage: AarRes normalize AAR_ROOT FRAMEWORK_APK | rgen APP_R_TXT AAR_ROOT OUT_DIR");
            System.exit(2);
        }
    }

    private static List<Path> aars(Path root) throws IOException {
        try (Stream<Path> s = Files.list(root)) {
            return s.filter(Files::isDirectory).sorted().toList();
        }
    }

    private static List<Path> files(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(Files::isRegularFile).filter(p -> p.toString().endsWith(".xml")).sorted().toList();
        }
    }

    private static String read(Path p) {
        try {
            return Files.readString(p, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String manifestPackage(Path aar) {
        Path m = aar.resolve("AndroidManifest.xml");
        if (!Files.exists(m)) {
            return null;
        }
        Matcher pm = PACKAGE.matcher(read(m));
        return pm.find() ? pm.group(1) : null;
    }

    // aapt links against Debian's framework-res.apk (API 29): folders qualified for a newer API
    // (core-splashscreen's values-v31 and the like) name framework attributes it lacks.
    static final Pattern NEWER_API = Pattern.compile(".*-v(\\d+)(-.*)?");

    static Set<String> frameworkAttrs = Set.of();
    static final Pattern DUMPED_ATTR = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+):");
    static final Pattern STYLEABLE_ANDROID_ATTR = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern STYLE_ANDROID_ITEM = Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>", Pattern.DOTALL);
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");

    static Set<String> frameworkAttrs(String apk) throws IOException {
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (p.waitFor() != 0) {
                throw new IOException("aapt dump resources " + apk + " failed: " + out);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        Matcher m = DUMPED_ATTR.matcher(out);
        while (m.find()) {
            attrs.add(m.group(1));
        }
        return attrs;
    }

    /** Drops what names a framework attribute that the linked framework does not have. */
    static String dropUnknownFrameworkAttrs(String t, boolean values) {
        if (frameworkAttrs.isEmpty()) {
            return t;
        }
        List<Pattern> patterns = values ? List.of(STYLEABLE_ANDROID_ATTR, STYLE_ANDROID_ITEM) : List.of(ANDROID_XML_ATTR);
        for (Pattern p : patterns) {
            Matcher m = p.matcher(t);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                m.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs.contains(m.group(1)) ? m.group() : ""));
            }
            m.appendTail(sb);
            t = sb.toString();
        }
        return t;
    }

    static void dropNewerThanFramework(Path res) throws IOException {
        try (var dirs = Files.list(res)) {
            for (Path d : dirs.toList()) {
                Matcher m = NEWER_API.matcher(d.getFileName().toString());
                if (m.matches() && Integer.parseInt(m.group(1)) > 29) {
                    try (Stream<Path> all = Files.walk(d)) {
                        for (Path f : all.sorted(java.util.Comparator.reverseOrder()).toList()) {
                            Files.delete(f);
                        }
                    }
                }
            }
        }
    }

    static void normalize(Path root) throws IOException {
        TreeSet<String> packages = new TreeSet<>();
        List<String> resDirs = new ArrayList<>();
        int changed = 0;
        for (Path aar : aars(root)) {
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res)) {
                continue;
            }
            dropNewerThanFramework(res);
            resDirs.add("-S " + res.toAbsolutePath());
            String pkg = manifestPackage(aar);
            if (pkg != null) {
                packages.add(pkg);
            }
            // pass 1: values files; collect macros
            Map<String, String> macros = new LinkedHashMap<>();
            List<Path> all = files(res);
            for (Path f : all) {
                if (!f.getParent().getFileName().toString().startsWith("values")) {
                    continue;
                }
                String s = read(f);
                String t = ID.matcher(s).replaceAll("<item name=\"$1\" type=\"id\"/>");
                Matcher mm = MACRO.matcher(t);
                while (mm.find()) {
                    macros.put(mm.group(1), mm.group(2).trim());
                }
                t = MACRO.matcher(t).replaceAll("");
                t = stripAndroidAttrFormats(t);
                t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                if (!t.equals(s)) {
                    Files.writeString(f, t, StandardCharsets.UTF_8);
                    changed++;
                }
            }
            // pass 2: @macro/x references (a macro may name another macro), and in files that
            // are not values, "@id/x" -> "@+id/x": aapt v1 rejects a reference to an id that a
            // later element of the same file creates (aapt2 accepts it)
            {
                for (Path f : all) {
                    String s = read(f);
                    boolean values = f.getParent().getFileName().toString().startsWith("values");
                    String t = dropUnknownFrameworkAttrs(values ? s : s.replace("\"@id/", "\"@+id/"), values);
                    for (int i = 0; i < 8 && !macros.isEmpty() && MACRO_REF.matcher(t).find(); i++) {
                        Matcher r = MACRO_REF.matcher(t);
                        StringBuilder sb = new StringBuilder();
                        while (r.find()) {
                            String v = macros.get(r.group(1));
                            r.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : r.group()));
                        }
                        r.appendTail(sb);
                        t = sb.toString();
                    }
                    if (!t.equals(s)) {
                        Files.writeString(f, t, StandardCharsets.UTF_8);
                        changed++;
                    }
                }
            }
        }
        Files.writeString(root.resolve("packages.txt"), String.join(":", packages));
        Files.writeString(root.resolve("res-args.txt"), String.join(" ", resDirs));
        System.out.println("AarRes normalize: " + resDirs.size() + " res folders, " + packages.size()
                + " packages, " + changed + " files rewritten");
    }

    /** aapt v1 rejects a format= on a framework attribute (android:x) named in a styleable. */
    private static String stripAndroidAttrFormats(String s) {
        Matcher m = ANDROID_ATTR_FORMAT.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String attrs = m.group(1) + m.group(2);
            m.appendReplacement(sb, Matcher.quoteReplacement(
                    attrs.contains("name=\"android:") ? "<attr" + attrs + "/>" : m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- rgen ----

    /** One R.txt line: "int[] styleable X { ... }" or "int type name 0x..". */
    private record Sym(String javaType, String type, String name, String value) {
    }

    private static List<Sym> parseRtxt(Path p) throws IOException {
        List<Sym> out = new ArrayList<>();
        for (String line : Files.readAllLines(p, StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            String[] f = line.split(" ", 4);
            if (f.length == 4) {
                out.add(new Sym(f[0], f[1], f[2], f[3]));
            }
        }
        return out;
    }

    static void rgen(Path appRtxt, Path root, Path outDir) throws IOException {
        Map<String, Sym> table = new LinkedHashMap<>();
        for (Sym s : parseRtxt(appRtxt)) {
            table.put(s.type() + "/" + s.name(), s);
        }
        // package -> type -> name -> symbol (several AARs may share a package)
        Map<String, Map<String, Map<String, Sym>>> byPkg = new TreeMap<>();
        int missing = 0;
        for (Path aar : aars(root)) {
            Path rtxt = aar.resolve("R.txt");
            String pkg = manifestPackage(aar);
            if (pkg == null || !Files.exists(rtxt)) {
                continue;
            }
            for (Sym s : parseRtxt(rtxt)) {
                Sym v = table.get(s.type() + "/" + s.name());
                if (v == null && s.name().contains("_android_")) {
                    // a framework attribute newer than the linked framework (normalize dropped it
                    // from the styleable): read under the library's own attribute of that name
                    Sym own = table.get(s.type() + "/" + s.name().replace("_android_", "_"));
                    v = own == null ? null : new Sym(own.javaType(), own.type(), s.name(), own.value());
                }
                if (v == null) {
                    missing++;
                    continue;
                }
                byPkg.computeIfAbsent(pkg, k -> new TreeMap<>())
                        .computeIfAbsent(s.type(), k -> new TreeMap<>())
                        .put(s.name(), v);
            }
        }
        for (var e : byPkg.entrySet()) {
            StringBuilder sb = new StringBuilder();
            sb.append("/* Generated by AarRes rgen from the AAR's R.txt and the app's R.txt. */\n");
            sb.append("package ").append(e.getKey()).append(";\n\npublic final class R {\n");
            for (var t : e.getValue().entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n");
                for (Sym s : t.getValue().values()) {
                    if (s.javaType().equals("int[]")) {
                        sb.append("        public static final int[] ").append(s.name()).append(" = ")
                                .append(s.value()).append(";\n");
                    } else {
                        sb.append("        public static final int ").append(s.name()).append(" = ")
                                .append(s.value()).append(";\n");
                    }
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path f = outDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString(), StandardCharsets.UTF_8);
        }
        System.out.println("AarRes rgen: " + byPkg.size() + " R classes"
                + (missing > 0 ? ", " + missing + " symbols not in the app table (left out)" : ""));
    }
}
