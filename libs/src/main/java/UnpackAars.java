/*
 * Extracts each .aar in the folder args[0] into a subfolder of args[1] named after the archive,
 * then runs Jetifier's default configuration over the classes.jar of every subfolder named in
 * args[2] onward. Extraction must come first, because the rewrite reads the unpacked jar; each
 * rewrite writes a sibling file and then moves it over the jar.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks every AAR of a folder into a folder of its own (args: the AARs' folder, the output folder), then
 * rewrites to AndroidX the classes of those compiled against the old support library (the AAR names that
 * follow).
 */
public class UnpackAars {
    public static void main(String[] args) throws Exception {
        Path out = Path.of(args[1]);
        for (File aar : new File(args[0]).listFiles((dir, name) -> name.endsWith(".aar"))) {
            // The subfolder drops ".aar", so lib-1.0.aar unpacks into args[1]/lib-1.0.
            Path dir = out.resolve(aar.getName().replace(".aar", ""));
            try (ZipFile zip = new ZipFile(aar)) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    Path target = dir.resolve(entry.getName()).normalize();
                    // Entries whose normalized path leaves the subfolder, such as ../x, are
                    // skipped along with directory entries; folders are made from each file's
                    // parent instead.
                    if (entry.isDirectory() || !target.startsWith(dir)) continue;
                    Files.createDirectories(target.getParent());
                    try (InputStream in = zip.getInputStream(entry)) {
                        Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null);
        for (int i = 2; i < args.length; i++) {
            File jar = out.resolve(args[i]).resolve("classes.jar").toFile();
            File jetified = new File(jar.getPath() + ".jetified");
            processor.transform2(Set.of(new FileMapping(jar, jetified)), false, false);
            // Puts the rewritten classes back under the name classes.jar.
            Files.move(jetified.toPath(), jar.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
