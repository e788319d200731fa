/*
 * Prepares Android resources and classes for a JDK-only build by unpacking each listed AAR,
 * running aapt once over the app's and the main libraries' resources, and then writing library R
 * classes and Robolectric's property files. The AAR lists are read first. Unpacking collects
 * resource directories and library R.txt files, and aapt needs those before it runs. aapt's own
 * R.txt then supplies the merged ids that every library R class reuses, so the steps must run in
 * this order.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (JDK only, single-file launcher).
 * Unpacks the resolved AARs, puts their classes on the class paths, runs aapt over the app's and
 * the libraries' resources, writes the R classes of the library packages and Robolectric's config.
 * Arguments: project directory, directory for generated R sources.
 */
public class PrepareAndroid {
    static final String APP_PACKAGE = "com.vellarex.bcrm.bcrm_android";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path gen = Paths.get(args[1]).toAbsolutePath();
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        List<Path> mainAars = readList(target.resolve("aars-main.txt"));
        List<Path> testAars = readList(target.resolve("aars-test.txt"));
        List<Path> libRes = new ArrayList<>();
        Map<String, Path> libSymbols = new LinkedHashMap<>();
        // The test list is walked in full. An AAR absent from the main list only has its classes
        // unpacked into test-classes and adds no resources or R class.
        for (Path aar : testAars) {
            boolean testOnly = !mainAars.contains(aar);
            Path dir = unpack(aar, target.resolve("aars"), testOnly ? testClasses : classes);
            if (testOnly) continue;
            if (Files.isDirectory(dir.resolve("res"))) libRes.add(dir.resolve("res"));
            Path rtxt = dir.resolve("R.txt");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                // The app package is skipped because aapt's -J output already contains its R
                // class. A package seen twice keeps its first position but takes the later R.txt.
                if (pkg != null && !pkg.equals(APP_PACKAGE)) libSymbols.put(pkg, rtxt);
            }
        }

        StringBuilder resList = new StringBuilder();
        for (Path r : libRes) resList.append(r).append('\n');
        // The resource directories are written one per line to lib-res.txt, in the same order they
        // are later passed to aapt as -S arguments.
        Files.write(target.resolve("lib-res.txt"), resList.toString().getBytes(StandardCharsets.UTF_8));
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        Files.createDirectories(gen);
        // -m places R.java under package directories inside gen. --output-text-symbols writes
        // target/R.txt, which symbols reads right after the process ends.
        cmd.addAll(Arrays.asList("-J", gen.toString(), "--output-text-symbols", target.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build here, before the R.txt that aapt would have produced is
        // read.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> values = symbols(target.resolve("R.txt"));
        // Each library R class is filled from the ids in the app's merged table, so a library and
        // the app agree on every shared resource id.
        for (Map.Entry<String, Path> e : libSymbols.entrySet()) writeLibraryR(e.getKey(), e.getValue(), values, gen);

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The file is written at com/android/tools inside test-classes. It points Robolectric at
        // the source manifest, at the resources.ap_ that aapt built with -F, and at the app
        // package.
        Files.write(config, Arrays.asList(
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
                "android_resource_apk=" + target.resolve("resources.ap_"),
                "android_custom_package=" + APP_PACKAGE));
        List<Path> androidAll = readList(target.resolve("android-all.txt"));
        if (!androidAll.isEmpty()) {
            // The colons in the key are escaped because a properties file would otherwise treat
            // ':' as a key separator. Only the first listed path is used.
            Files.write(testClasses.resolve("robolectric-deps.properties"), Collections.singletonList(
                    "org.robolectric\\:android-all\\:15-robolectric-14663667-2=" + androidAll.get(0)));
        }
    }

    /**
     * Returns an empty list when the file is missing or blank. Otherwise it splits the trimmed
     * text on the platform path separator, so "a.aar:b.aar" on Unix gives two paths.
     */
    static List<Path> readList(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return out;
        for (String s : text.split(File.pathSeparator)) out.add(Paths.get(s.trim()));
        return out;
    }

    /** Unpacks an AAR into target/aars/group_artifact-version and its jars into classesDir. */
    static Path unpack(Path aar, Path aarsDir, Path classesDir) throws IOException {
        Path versionDir = aar.getParent(), artifactDir = versionDir.getParent();
        // The group is the AAR's path two levels above the version directory, cut after
        // "/repository/". For example, .../repository/org/foo/bar/1.0/bar-1.0.aar becomes
        // "org.foo_bar-1.0".
        String group = artifactDir.getParent().toString();
        int repo = group.indexOf("/repository/");
        if (repo >= 0) group = group.substring(repo + "/repository/".length());
        String name = group.replace('/', '.') + "_" + artifactDir.getFileName() + "-" + versionDir.getFileName();
        Path dir = aarsDir.resolve(name);
        // The stamp name depends on the target folder, .unpacked-classes or
        // .unpacked-test-classes. It is created only after every jar has been extracted, so an
        // interrupted run unpacks the AAR again.
        Path stamp = dir.resolve(".unpacked-" + classesDir.getFileName());
        if (Files.exists(stamp)) return dir;
        unzip(aar, dir);
        if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classesDir);
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) {
                for (Path jar : ds) unzip(jar, classesDir);
            }
        }
        Files.createFile(stamp);
        return dir;
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // META-INF entries are never copied, so jar signatures and manifests do not land
                // in the class directories.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path out = into.resolve(e.getName()).normalize();
                // An entry whose normalized path would fall outside the target directory is
                // silently skipped.
                if (!out.startsWith(into)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." attribute found in the raw manifest text. It returns null
        // when there is no match or no manifest.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"")
                .matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    /** "type name" -> value text, from an R.txt. */
    static Map<String, String> symbols(Path rtxt) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String line : Files.readAllLines(rtxt, StandardCharsets.UTF_8)) {
            // The limit of 4 keeps array values intact. "int[] styleable X { 0x1, 0x2 }" gives the
            // key "styleable X" and the value "{ 0x1, 0x2 }".
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) map.put(parts[1] + " " + parts[2], parts[3]);
        }
        return map;
    }

    /** Writes the R class of a library package with the ids aapt gave the merged resources. */
    static void writeLibraryR(String pkg, Path rtxt, Map<String, String> values, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt, StandardCharsets.UTF_8)) {
            String[] parts = line.split(" ", 4);
            if (parts.length < 4) continue;
            String value = values.get(parts[1] + " " + parts[2]);
            // Symbols that the merged table lacks are dropped, so the library R class only
            // declares ids aapt really assigned.
            if (value == null) continue;
            // Only int[] is kept as a distinct field type, and every other kind is written as int.
            String type = parts[0].equals("int[]") ? "int[]" : "int";
            types.computeIfAbsent(parts[1], k -> new StringBuilder())
                    .append("        public static final ").append(type).append(' ').append(parts[2])
                    .append(" = ").append(value).append(";\n");
        }
        // The TreeMap emits the nested type classes alphabetically, while fields within a type
        // keep the order of the library's R.txt.
        StringBuilder src = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("    public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("    }\n");
        }
        src.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.write(out, src.toString().getBytes(StandardCharsets.UTF_8));
    }
}
