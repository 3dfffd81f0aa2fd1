#!/usr/bin/env python3
"""tools/android.lock -> android-libs/pom.xml: a flat <dependency> list (no transitive resolution: the lock is
complete), plus the steps that copy the AARs and extract them. usage: lock2pom.py <android.lock> <pom.xml>"""
import sys
out = []
for line in open(sys.argv[1]):
    line = line.strip()
    if not line:
        continue
    g, a, v, ext = line.split(":")
    t = "<type>aar</type>" if ext == "aar" else ""
    out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}"
               "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
open(sys.argv[2], "w").write("""<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <parent><groupId>belteNia.dcloud</groupId><artifactId>parent</artifactId><version>1</version></parent>
  <artifactId>android-libs</artifactId>
  <!-- Written by tools/lock2pom.py from tools/android.lock: every AAR's classes.jar merged into target/classes. -->
  <dependencies>
%s
  </dependencies>
  <build>
    <plugins>
      <plugin>
        <artifactId>maven-dependency-plugin</artifactId>
        <executions>
          <execution>
            <id>copy-aars</id><phase>generate-resources</phase><goals><goal>copy-dependencies</goal></goals>
            <configuration>
              <includeTypes>aar</includeTypes>
              <outputDirectory>${project.build.directory}/aar-files</outputDirectory>
            </configuration>
          </execution>
        </executions>
      </plugin>
      <plugin>
        <groupId>org.codehaus.mojo</groupId><artifactId>exec-maven-plugin</artifactId>
        <executions>
          <execution>
            <id>extract-aars</id><phase>process-resources</phase><goals><goal>exec</goal></goals>
            <configuration>
              <executable>bash</executable>
              <arguments><argument>${project.basedir}/../tools/extract-aars.sh</argument><argument>${project.build.directory}</argument></arguments>
            </configuration>
          </execution>
        </executions>
      </plugin>
    </plugins>
  </build>
</project>
""" % "\n".join(out))
