#!/usr/bin/env python3
"""Points the class files of libraries built on the old support library (served on Maven Central only in
that form: SmartRefreshLayout 2.x) at the androidx classes that replaced them, as Android's Jetifier does:
rewrites the names in each class's constant pool (other offsets in a class file do not depend on them).
usage: jetify.py <dir with .class files>..."""
import os, struct, sys

MAP = [  # old prefix -> new prefix, longest first
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/view/animation/FastOutSlowInInterpolator", "androidx/interpolator/view/animation/FastOutSlowInInterpolator"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),  # also FragmentActivity, FragmentManager
    ("android/support/v4/content/", "androidx/core/content/"),
    ("android/support/v4/graphics/", "androidx/core/graphics/"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/annotation/", "androidx/annotation/"),
]
MAP += [(a.replace("/", "."), b.replace("/", ".")) for a, b in MAP]


def jetify(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n, changed = [data[:10]], 10, 1, False
    while n < count:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + ln].decode("utf-8", "surrogatepass")
            t = s
            for a, b in MAP:
                t = t.replace(a, b)
            changed |= t != s
            enc = t.encode("utf-8", "surrogatepass")
            out.append(bytes([1]) + struct.pack(">H", len(enc)) + enc)
            i += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[i:i + size])
            i += size
            if tag in (5, 6):
                n += 1
        n += 1
    out.append(data[i:])
    return b"".join(out) if changed else None


for root in sys.argv[1:]:
    for d, _, files in os.walk(root):
        for f in files:
            if f.endswith(".class"):
                p = os.path.join(d, f)
                new = jetify(open(p, "rb").read())
                if new is not None:
                    open(p, "wb").write(new)
