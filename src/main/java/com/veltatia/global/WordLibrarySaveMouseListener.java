package com.veltatia.global;

import java.io.File;
import java.io.FileWriter;
import java.util.Iterator;

import com.toolbox.common.Utils;

/**
 * Writes each word on its own line to a file named after the trimmed name, in a relative folder,
 * then closes the dialog.
 */
final class WordLibrarySaveMouseListener extends java.awt.event.MouseAdapter {
    WordLibrarySaveMouseListener(com.veltatia.global.WordLibraryDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(java.awt.event.MouseEvent evt)
    {
        try
        {
            String name = owner.nameField.getText().trim();
            // The path is relative to the working directory. If the folder does not exist,
            // createNewFile throws and the failure message is shown.
            File txt = new File((new StringBuilder("\u8BCD\u5E93/")).append(name).append(".txt").toString());
            // An existing file with the same name is replaced.
            if (txt.exists())
            {
                txt.delete();
            }
            txt.createNewFile();
            try (FileWriter out = new FileWriter(txt))
            {
                String word;
                // Each word is followed by CRLF. A null element is written as "null", and a
                // non-String element throws into the catch below.
                for (Iterator iterator = owner.words.iterator(); iterator.hasNext(); out.write((new StringBuilder(String.valueOf(word))).append("\r\n").toString()))
                {
                    word = (String)iterator.next();
                }

                out.flush();
            }
            Utils.ShowInformation("\u4FDD\u5B58\u6210\u529F\uFF01");
            // Disposed only after success; on failure the dialog stays open.
            owner.dispose();
        } catch (Exception e)
        {
            e.printStackTrace();
            Utils.ShowInformation("\u4FDD\u5B58\u5931\u8D25\uFF01");
        }
    }

    private com.veltatia.global.WordLibraryDialog owner;
}
