// Rewrites support-library archives (android.support.*) to their androidx names with the served jetifier.
// Usage: java -cp <jetifier-processor class path> build/Jetify.java in1 out1 [in2 out2 ...]
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
  public static void main(String[] args) {
    Set<FileMapping> mappings = new HashSet<>();
    for (int i = 0; i + 1 < args.length; i += 2) {
      File out = new File(args[i + 1]);
      out.getAbsoluteFile().getParentFile().mkdirs();
      mappings.add(new FileMapping(new File(args[i]), out));
    }
    Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
        false, false, true, false, true, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
    processor.transform2(mappings, true, false);
  }
}
