// Android build step for a Maven-only build (no Gradle, no Android SDK).
// Run by exec-maven-plugin in the generate-sources phase as a single-file Java program:
//   java tools/AndroidPrep.java --key value ...
// It
//  1. unpacks every AAR that maven-dependency-plugin:build-classpath listed (main and test scope),
//     extracting classes.jar (and libs/*.jar) into target/classes resp. target/test-classes,
//     because Maven itself never puts an AAR on a class path (files it extracted on an earlier
//     run are deleted first, so a changed dependency leaves no stale classes behind);
//  2. makes the AARs' res/ folders digestible for Debian's aapt 1 (see normalize());
//  3. runs aapt against /usr/share/android-framework-res/framework-res.apk to produce
//     the resource APK (for Robolectric's binary resources mode) and R.java for the app
//     package plus every library package (--extra-packages);
//  4. writes com/android/tools/test_config.properties into target/test-classes, which is how
//     Robolectric (DefaultManifestFactory) finds the manifest, resource APK and package;
//     4.18.1 reads only android_merged_manifest, android_resource_apk and android_custom_package
//     from it (assets reach it inside the resource APK: aapt -A).
// It skips all work when nothing it reads has changed since its last run.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Everything runs in one pass through main, which fills the shared opt map from the command line,
 * and every later step reads its paths from that map through p(). The steps must run in order: the
 * fingerprint check, AAR extraction together with normalize(), the aapt run, the properties file,
 * and last the stamp. Because the stamp is written last, a run that stops early is redone next
 * time, whether it stops through fail(), a failed aapt or an uncaught exception. The remaining
 * helpers hold no state: unzip, walk, list and readList only read or copy files, and deleteTree
 * only deletes.
 */
public class AndroidPrep {
  /**
   * Keys are stored without their leading "--", and a repeated key keeps its last value. The whole
   * map, sorted, opens the fingerprint, so changing any option forces a rerun.
   */
  static Map<String, String> opt = new HashMap<>();

  /**
   * Returns null for an absent option. Optional keys such as res and assets are checked for null
   * by their callers, while a missing required key such as work fails with a NullPointerException
   * at first use.
   */
  static Path p(String key) { String v = opt.get(key); return v == null ? null : Paths.get(v); }

  public static void main(String[] args) throws Exception {
    // Arguments are read two at a time, and a trailing key with no value is dropped by the i + 1 <
    // args.length test. For example, five arguments give two pairs.
    for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    long t0 = System.currentTimeMillis();
    if (!Files.isRegularFile(p("framework"))) fail("missing " + p("framework"));
    Path work = p("work"), gen = p("gen"), classes = p("classes"), testClasses = p("test-classes");
    Path manifest = p("manifest"), res = p("res"), assets = p("assets"), apk = work.resolve("resources.ap_");
    List<Path> mainAars = readList(p("aars-main")), testAars = readList(p("aars-test"));

    // ---- up-to-date check -------------------------------------------------------------
    StringBuilder fp = new StringBuilder(new TreeMap<>(opt).toString());
    // Each input adds one line with its path, size and modification time. walk() and readList()
    // both return sorted lists, so the same inputs always produce the same text, and inputs that
    // do not exist add no line.
    for (Path f : concat(mainAars, testAars, List.of(manifest, p("self")), walk(res), walk(assets)))
      if (f != null && Files.exists(f)) fp.append('\n').append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis());
    Path stamp = work.resolve("stamp.txt"), marker = work.resolve("extracted-files.txt");
    Path testConfig = testClasses.resolve("com/android/tools/test_config.properties");
    // Work is skipped only when the stored fingerprint matches and every output still exists,
    // including each class file listed in the marker. Deleting a single extracted class therefore
    // forces a full rerun.
    if (Files.exists(stamp) && Files.readString(stamp).contentEquals(fp) && Files.exists(apk) && Files.exists(marker)
        && Files.exists(testConfig) && Files.exists(gen)
        && Files.readAllLines(marker).stream().filter(l -> !l.isEmpty()).allMatch(l -> Files.exists(Paths.get(l)))) {
      System.out.println("[android-prep] up to date");
      return;
    }

    // ---- 1. unpack AARs ---------------------------------------------------------------
    if (Files.exists(marker)) // class files extracted last time (the AAR set may have changed)
      for (String line : Files.readAllLines(marker)) if (!line.isEmpty()) Files.deleteIfExists(Paths.get(line));
    // With the marker gone, an interrupted run leaves no marker behind, so the next up-to-date
    // check fails and all the work is redone.
    Files.deleteIfExists(marker);
    // gen and the unpacked AARs are rebuilt from scratch, so R.java for a library that was removed
    // does not linger.
    deleteTree(work.resolve("aar")); deleteTree(gen);
    Files.createDirectories(gen); Files.createDirectories(classes); Files.createDirectories(testClasses);
    List<String> resArgs = new ArrayList<>();
    Set<String> extraPackages = new TreeSet<>();
    StringBuilder extracted = new StringBuilder();
    // Main-scope AARs are processed first, then test-scope ones. Their classes go to separate
    // directories, and only the main pass collects resources and packages.
    for (boolean test : new boolean[] {false, true}) {
      for (Path aar : test ? testAars : mainAars) {
        // <repo>/<group path>/<artifactId>/<version>/<artifactId>-<version>.aar -> "<last group part>.<artifactId>-<version>"
        Path groupDir = aar.getParent().getParent().getParent();
        // For example, /repo/org/example/widget/V/widget-V.aar gives example.widget-V. The group
        // part keeps same-named artifacts from different groups in separate directories, and a
        // null groupDir leaves just the file name without .aar.
        String name = (groupDir == null ? "" : groupDir.getFileName() + ".") + aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = work.resolve("aar").resolve(name);
        // Entries under jni/ are skipped because only classes, res, R.txt and the manifest are
        // read later.
        unzip(aar, dir, e -> !e.startsWith("jni/"));
        List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
        jars.addAll(list(dir.resolve("libs"), ".jar"));
        for (Path jar : jars)
          if (Files.exists(jar))
            for (Path f : unzip(jar, test ? testClasses : classes, AndroidPrep::keepJarEntry)) extracted.append(f).append('\n');
        if (test) continue; // test-scope AARs contribute classes only (none of Robolectric's have resources)
        Path rtxt = dir.resolve("R.txt"), libRes = dir.resolve("res");
        // A res folder that holds no regular file counts as having no resources.
        boolean hasRes = Files.isDirectory(libRes) && !walk(libRes).isEmpty();
        // When R.txt is missing, the library counts as having symbols only if it has resources. An
        // empty R.txt means no symbols even when res/ has files, so no R class is generated for
        // that package.
        boolean hasSymbols = Files.exists(rtxt) ? Files.size(rtxt) > 0 : hasRes;
        // normalize runs before the folder is handed to aapt, and each library folder becomes one
        // more -S after the app's own res.
        if (hasRes) { normalize(libRes, rtxt); resArgs.add("-S"); resArgs.add(libRes.toString()); }
        if (hasSymbols) {
          // The first package="..." anywhere in the manifest text is taken, and a manifest without
          // one adds no package. Files.readString throws if AndroidManifest.xml is absent.
          Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
          if (m.find()) extraPackages.add(m.group(1));
        }
      }
    }
    // work already exists once any AAR has been unpacked, but with no AARs it may not, and writing
    // the marker needs it.
    Files.createDirectories(work);
    // The marker holds one path per line, in the order the files were extracted.
    Files.writeString(marker, extracted);

    // ---- 2./3. aapt -------------------------------------------------------------------
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", opt.get("framework"), "-J", gen.toString(), "-F", apk.toString()));
    // The app's res is placed ahead of every library folder, so its resources override library
    // resources that have the same names.
    if (res != null && Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); } // first -S wins
    cmd.addAll(resArgs);
    if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    String appPackage = opt.get("package");
    // own-packages is split on ':', and the TreeSet keeps all the names sorted and free of
    // duplicates.
    if (opt.containsKey("own-packages")) extraPackages.addAll(List.of(opt.get("own-packages").split(":")));
    // The app package is already generated through --custom-package, so it is kept out of the
    // extras. For example, {a.lib, com.app} with package com.app gives --extra-packages a.lib.
    extraPackages.remove(appPackage);
    if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
    // Without a package option, no --custom-package is passed and the test config gets no
    // android_custom_package.
    if (appPackage != null) { cmd.add("--custom-package"); cmd.add(appPackage); }
    Files.createDirectories(work);
    // The command is saved before it runs, so it is there even when aapt fails. Its arguments are
    // joined with spaces and not quoted.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process proc;
    try {
      // stderr is merged into stdout, so one readAllBytes drains everything. Reading the output
      // before waitFor keeps aapt from blocking on a full pipe.
      proc = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      fail("cannot run " + cmd.get(0) + ": " + e.getMessage());
      // This return is never reached because fail exits, but without it the compiler does not
      // treat proc as assigned.
      return;
    }
    String out = new String(proc.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = proc.waitFor();
    // The output is kept on success too, for inspecting warnings.
    Files.writeString(work.resolve("aapt-output.txt"), out);
    if (rc != 0) {
      System.err.println(out);
      System.err.println("[android-prep] aapt failed (exit " + rc + "); command in " + work.resolve("aapt-command.txt"));
      System.exit(1);
    }

    // ---- 4. Robolectric build-system API ----------------------------------------------
    Properties props = new Properties();
    // Absolute paths keep the file valid whatever working directory the test JVM uses.
    props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    if (appPackage != null) props.setProperty("android_custom_package", appPackage);
    Files.createDirectories(testConfig.getParent());
    // Properties.store also writes a date comment line, so this file's content differs on every
    // run that gets this far.
    try (Writer w = Files.newBufferedWriter(testConfig)) { props.store(w, "written by tools/AndroidPrep.java"); }

    // The stamp is written only after every output exists, which is what makes a failed run retry.
    Files.writeString(stamp, fp);
    // The library count excludes the app package and includes the own-packages entries.
    System.out.printf("[android-prep] %d main + %d test AARs unpacked, R for %s + %d library packages, %s (%d ms)%n",
        mainAars.size(), testAars.size(), appPackage, extraPackages.size(), apk, System.currentTimeMillis() - t0);
  }

  static void fail(String why) {
    System.err.println("[android-prep] " + why + "\n[android-prep] install Debian's aapt and android-framework-res: tools/install-apt-deps.sh (as root)");
    System.exit(1);
  }

  // Rewrites the few constructs of AAR resources (made for aapt2) that aapt 1 rejects.
  static void normalize(Path libRes, Path rtxt) throws IOException {
    // Holds ids already declared in values files, so that R.txt adds only the missing ones.
    Set<String> declaredIds = new HashSet<>();
    Pattern idItem = Pattern.compile("<item\\b[^>]*>");
    for (Path f : walk(libRes)) {
      String dirName = f.getParent().getFileName().toString();
      // Only .xml files directly inside values* folders, such as values or values-v21, are
      // rewritten; layouts and drawables are left untouched.
      if (!dirName.startsWith("values") || !f.toString().endsWith(".xml")) continue;
      String s = Files.readString(f), t = s;
      // aapt 1 knows no <id name="x"/> (lifecycle 2.6, savedstate 1.1 use it)
      t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      // aapt 1 rejects a format on a framework attribute (constraintlayout 2.x: <attr format="dimension" name="android:translationX"/>)
      t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
      // This handles the opposite attribute order. For example, <attr name="android:textSize"
      // format="dimension"/> becomes <attr name="android:textSize"/>, while an attr whose name
      // lacks android: keeps its format.
      t = t.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
      // A file is written only when something changed, and the rewrite touches only the unpacked
      // copy under work/aar.
      if (!t.equals(s)) Files.writeString(f, t);
      Matcher m = idItem.matcher(t);
      // The scan runs on the rewritten text, so ids that were <id name> tags count as declared. An
      // <item> counts only when its tag has type="id" and a name.
      while (m.find()) {
        String tag = m.group();
        Matcher n = Pattern.compile("name=\"([^\"]+)\"").matcher(tag);
        if (tag.contains("type=\"id\"") && n.find()) declaredIds.add(n.group(1));
      }
    }
    // aapt 1 does not accept a forward reference @id/x before the @+id/x that defines it
    // (material 1.4 layouts); declare every id of the library's R.txt up front.
    if (Files.exists(rtxt)) {
      // Matches R.txt lines of the form "int id foo <value>" and captures foo; (?m) makes ^ match
      // at every line start.
      Matcher m = Pattern.compile("(?m)^int id (\\S+) ").matcher(Files.readString(rtxt));
      StringBuilder sb = new StringBuilder();
      while (m.find()) if (declaredIds.add(m.group(1))) sb.append("<item type=\"id\" name=\"").append(m.group(1)).append("\"/>\n");
      if (sb.length() > 0) {
        Files.createDirectories(libRes.resolve("values"));
        // The file is created only when at least one id was missing, inside the work copy's values
        // folder.
        Files.writeString(libRes.resolve("values/zz-ids-from-r-txt.xml"), "<resources>\n" + sb + "</resources>\n");
      }
    }
  }

  static boolean keepJarEntry(String name) {
    if (!name.startsWith("META-INF/")) return true;
    // Only the jar manifest and top-level signature files are dropped, so they do not collide
    // across jars. For example, META-INF/CERT.RSA is dropped, while META-INF/services/x and
    // META-INF/sub/A.SF are kept because [^/]+ allows no slash.
    return !(name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)"));
  }

  static List<Path> unzip(Path zip, Path to, java.util.function.Predicate<String> keep) throws IOException {
    List<Path> written = new ArrayList<>();
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !keep.test(e.getName())) continue;
        Path target = to.resolve(e.getName()).normalize();
        // An entry such as ../x normalizes to a path outside the target, and the whole extraction
        // then stops with an IOException.
        if (!target.startsWith(to)) throw new IOException("bad entry " + e.getName() + " in " + zip);
        Files.createDirectories(target.getParent());
        // Copying from the ZipInputStream reads only the current entry, and an existing file is
        // overwritten. A class found in both classes.jar and a libs jar therefore keeps the copy
        // from the later jar.
        Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        written.add(target);
      }
    }
    // Only regular files that were actually written are returned, which is what the marker
    // records.
    return written;
  }

  // the file maven-dependency-plugin:build-classpath wrote: absolute paths joined by the path separator
  static List<Path> readList(Path file) throws IOException {
    if (file == null || !Files.exists(file)) return List.of();
    // A missing option or file gives an empty list. trim drops the trailing newline, and sorting
    // by file name alone keeps the order independent of where the repository lives; for example,
    // b/x.aar:a/y.aar yields x.aar before y.aar.
    return Arrays.stream(Files.readString(file).trim().split(File.pathSeparator)).filter(x -> !x.isBlank())
        .map(Paths::get).sorted(Comparator.comparing(x -> x.getFileName().toString())).collect(Collectors.toList());
  }

  static List<Path> list(Path dir, String suffix) throws IOException {
    if (dir == null || !Files.isDirectory(dir)) return List.of();
    // Returns only direct children, sorted, and an absent directory gives an empty list.
    try (Stream<Path> s = Files.list(dir)) { return s.filter(f -> f.toString().endsWith(suffix)).sorted().collect(Collectors.toList()); }
  }

  static List<Path> walk(Path dir) throws IOException {
    if (dir == null || !Files.isDirectory(dir)) return List.of();
    // Returns regular files at any depth, sorted, which keeps the fingerprint stable.
    try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
  }

  @SafeVarargs static List<Path> concat(List<Path>... lists) {
    List<Path> all = new ArrayList<>(); for (List<Path> l : lists) all.addAll(l); return all;
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    // Files are deleted while they are visited, and each directory is deleted after its contents,
    // the root included. A missing directory is a no-op.
    Files.walkFileTree(dir, new SimpleFileVisitor<>() {
      @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
      @Override public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException { Files.delete(d); return FileVisitResult.CONTINUE; }
    });
  }
}
