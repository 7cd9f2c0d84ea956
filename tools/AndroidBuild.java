// The Android build steps Maven has no plugin for (run by the pom's antrun with the JDK's single-file launcher):
// unpack the AARs, jetify the ones built against android.support, make aapt-1-readable copies of their res/,
// write the merged manifest and run aapt, which makes the R classes and the resource apk Robolectric reads.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class AndroidBuild {
    /** AARs whose classes reference android.support and so must be jetified. */
    static final Set<String> JETIFY = Set.of("refresh-layout-kernel", "refresh-header-material", "arouter-api");

    public static void main(String[] a) throws Exception {
        // Arguments are positional: the build directory, the framework jar passed to aapt as -I, a
        // colon-separated list of packages that also get an R class, version code, version name,
        // min SDK and target SDK. The AARs are unpacked first because the jetify loop below reads
        // their classes.jar under aar/.
        Path target = Path.of(a[0]);
        String framework = a[1], rPackages = a[2], versionCode = a[3], versionName = a[4], minSdk = a[5], targetSdk = a[6];
        unpackAll(target.resolve("aar-files"), target.resolve("aar"));
        unpackAll(target.resolve("aar-files-test"), target.resolve("aar-test"));
        for (String name : JETIFY) {
            Path jar = target.resolve("aar").resolve(name).resolve("classes.jar");
            Path support = jar.resolveSibling("classes-support.jar");
            // The unjetified jar is kept as classes-support.jar and the jetified result is written
            // back under the name classes.jar, so later steps and the classpath find it where
            // unpacking put it.
            Files.move(jar, support, StandardCopyOption.REPLACE_EXISTING);
            jetify(support, jar);
        }
        jetify(target.resolve("ap-support/arouter-compiler.jar"), target.resolve("ap/arouter-compiler.jar"));
        // The AMap jar is plain (no AAR): its jetified classes are unzipped with the AARs' (only those, not its native libs).
        jetifyClasses(target.resolve("jar-support/navi-3dmap.jar"), target.resolve("aar/navi-3dmap/classes.jar"));

        // -f overwrites earlier outputs, -m puts R.java under package folders in -J, and
        // --auto-add-overlay lets a later -S directory add resources the earlier ones lack. In
        // aapt 1, the leftmost -S directory wins on a name clash, so the app's res/ and stubs/res
        // come first.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", writeManifest(target, versionCode, versionName, minSdk, targetSdk).toString(), "-I", framework));
        // The TreeSet drops repeats and sorts the list, so a package given here and also declared
        // by an AAR appears once in --extra-packages.
        Set<String> packages = new TreeSet<>(Arrays.asList(rPackages.split(":")));
        // These paths are relative to the working directory, the module root.
        for (String res : List.of("src/main/res", "stubs/res")) {
            if (Files.isDirectory(Path.of(res))) command.addAll(List.of("-S", res));
        }
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aar"))) {
            // material first: it overrides appcompat's resources of the same name.
            aars = s.sorted((x, y) -> x.endsWith("material") ? -1 : y.endsWith("material") ? 1 : x.compareTo(y))
                    .collect(Collectors.toList());
        }
        for (Path aar : aars) {
            // An AAR without res/ adds no -S directory, and its manifest package is never read, so
            // it gets no R class.
            if (!Files.isDirectory(aar.resolve("res"))) continue;
            // The rewritten copy goes to aar-res/<name>/res, and the unpacked res/ stays as the
            // AAR had it.
            Path res = target.resolve("aar-res").resolve(aar.getFileName()).resolve("res");
            copyRes(aar.resolve("res"), res);
            command.addAll(List.of("-S", res.toString()));
            // Only the first package attribute in the manifest counts. If there is none, nothing
            // is added.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(aar.resolve("AndroidManifest.xml")));
            if (m.find()) packages.add(m.group(1));
        }
        if (Files.isDirectory(Path.of("src/main/assets"))) command.addAll(List.of("-A", "src/main/assets"));
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // aapt writes an R class for the app package and for every --extra-packages entry into
        // gen, and writes the packaged resources to app-resources.ap_.
        command.addAll(List.of("--extra-packages", String.join(":", packages), "-J", gen.toString(),
                "-F", target.resolve("app-resources.ap_").toString()));
        // inheritIO sends aapt's output to the build log. A nonzero exit stops the build with the
        // full command line in the message.
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", command));
    }

    /**
     * Each archive in from becomes a folder in to, named after the file less any .aar suffix. A
     * missing from folder does nothing.
     */
    static void unpackAll(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.list(from)) {
            // The cast turns the stream into an Iterable, so a plain for loop can throw
            // IOException.
            for (Path aar : (Iterable<Path>) s::iterator) {
                Path dir = to.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : zip.stream().collect(Collectors.toList())) {
                        String n = e.getName();
                        // && binds tighter than ||, so a libs/ entry is kept only when it is a
                        // .jar. Folders, assets, jni and other entries are skipped.
                        if (e.isDirectory() || !(n.equals("classes.jar") || n.equals("AndroidManifest.xml")
                                || n.startsWith("res/") || n.startsWith("libs/") && n.endsWith(".jar"))) continue;
                        // Jars from libs/ are flattened, for example libs/foo.jar becomes
                        // lib-foo.jar next to classes.jar.
                        Path out = dir.resolve(n.startsWith("libs/") ? n.replace("libs/", "lib-") : n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    static void jetify(Path in, Path out) {
        // Rewrites the android.support references in the in jar using jetifier's default mapping
        // config and writes the result to out.
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
                .transform2(Set.of(new FileMapping(in.toFile(), out.toFile())), true, false);
    }

    /** Jetifies a jar into out, keeping only its classes; skipped while out is newer than the jar. */
    static void jetifyClasses(Path in, Path out) throws IOException {
        // The run is skipped only when out is strictly newer than in, so equal timestamps still
        // jetify again.
        if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(in)) > 0) return;
        Path all = out.resolveSibling("jetified-all.jar");
        Files.createDirectories(out.getParent());
        // A leftover intermediate jar from a failed run is removed before jetifying, and the one
        // made here is deleted at the end.
        Files.deleteIfExists(all);
        jetify(in, all);
        try (ZipFile zip = new ZipFile(all.toFile()); ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
            // Only .class entries are copied, so resources, manifests and native libraries in the
            // jar do not reach out. Each entry is rewritten with only its name, so it gets default
            // compression.
            for (ZipEntry e : zip.stream().filter(e -> e.getName().endsWith(".class")).collect(Collectors.toList())) {
                zout.putNextEntry(new ZipEntry(e.getName()));
                try (InputStream is = zip.getInputStream(e)) {
                    is.transferTo(zout);
                }
            }
        }
        Files.delete(all);
    }

    /** The three rewrites aapt 1 needs to read the AARs' resources. */
    static void copyRes(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                Path out = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) { Files.createDirectories(out); continue; }
                String folder = f.getParent().getFileName().toString();
                // Non-XML files, and XML outside the values* and layout* folders, are copied byte
                // for byte.
                if (!f.toString().endsWith(".xml") || !(folder.startsWith("values") || folder.startsWith("layout"))) {
                    Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                String x = Files.readString(f, StandardCharsets.UTF_8);
                if (folder.startsWith("values")) {
                    // Two rewrites: <id name="x"/> becomes <item type="id" name="x"/>, and the
                    // format is dropped from redeclared android: attributes, for example <attr
                    // format="color" name="android:textColor" becomes <attr
                    // name="android:textColor".
                    x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                         .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                } else {
                    // A layout reference such as "@id/title" becomes "@+id/title", so the id is
                    // created where it is used.
                    x = x.replace("\"@id/", "\"@+id/");
                }
                Files.writeString(out, x, StandardCharsets.UTF_8);
            }
        }
    }

    static Path writeManifest(Path target, String versionCode, String versionName, String minSdk, String targetSdk) throws IOException {
        String x = Files.readString(Path.of("src/main/AndroidManifest.xml"), StandardCharsets.UTF_8);
        // Only the first <manifest tag is changed, for example <manifest xmlns:android=... becomes
        // <manifest android:versionCode="12" android:versionName="1.2" xmlns:android=... The \b
        // keeps longer tag names from matching.
        x = x.replaceFirst("<manifest\\b", "<manifest android:versionCode=\"" + versionCode + "\" android:versionName=\"" + versionName + "\"");
        // Runs on the tag as changed by the line above and puts uses-sdk right after its closing
        // >.
        x = x.replaceFirst("(<manifest[^>]*>)", "$1\n    <uses-sdk android:minSdkVersion=\"" + minSdk + "\" android:targetSdkVersion=\"" + targetSdk + "\"/>");
        Path out = target.resolve("AndroidManifest.xml");
        Files.writeString(out, x, StandardCharsets.UTF_8);
        return out;
    }
}
