/*
 * Receives the result of opening a cloud save and writes the current high score into it, unless
 * the cloud already holds a higher one. The score is written as "1,<score>" straight to the
 * snapshot's file descriptor while holding the c_2.d lock. Only after that write succeeds is a
 * metadata change with the score handed to the client.
 */
package app.signin

import android.os.ParcelFileDescriptor
import android.util.Log
import c.d.b.b.d.p.p
import c.d.b.b.h.l_2
import c.d.b.b.h.m.q
import c.d.b.b.h.o.a
import c.d.b.b.h.o.c_2
import c.d.b.b.h.o.g_2
import c.d.b.b.i.l.m
import c.d.b.b.n.d_2
import c.d.b.b.n.i_2
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * クラウドセーブ書き込みリスナー
 *
 * @property client クライアント
 */
class SnapshotWriter(
  val client: l_2
) : d_2<l_2.a<a>> {

  // クラウドセーブを開いた結果を受け取り、今のスコアの方が高ければ書き込む
  override fun a(task: i_2<l_2.a<a>>) {
    SavedGameLoader.resolving = false // 待機状態解除
    val snapshot = SavedGameLoader.extractSnapshot(SavedGameLoader.INSTANCE, task)
    if (snapshot == null) {
      return // 接続失敗
    }

    // クラウドセーブと今のスコアを比べてみる
    val lastSaved = SavedGameLoader.lastSavedGame
    // If the cloud data cannot be parsed, read gives null and the write goes ahead; an equal cloud
    // score also goes ahead.
    val recordFromCloud = SaveRecord.read(snapshot)
    if (recordFromCloud != null) {
      val cloudScore = recordFromCloud.score
      if (cloudScore > lastSaved!!.score) {
        // クラウドセーブのスコアが現在のスコアより高い場合は、保存をキャンセルする
        return
      }
    }

    // 書き込む
    val contents = snapshot.A1()
    // The leading 1 is the version field that SaveRecord.parse requires, so a score of 2048 is
    // stored as the bytes of "1,2048".
    val bytes = "1,${lastSaved!!.score}".toByteArray() // 新しく作成したフォーマットのデータを今のスコアデータから作成

    // ここから先、c_2 内部の処理のようなものを再現する
    p.k(!contents.N1(), "Must provide a previously opened SnapshotContents") // これは必須っぽい
    synchronized(c_2.d) { // ここで保存領域に排他制御をかけ、他スレッドと同時に書き込まないようにする
      // ParcelFileDescriptor はクラウドセーブの保存先ファイルへの接続を表す
      val descriptor: ParcelFileDescriptor = contents.c_4.c_4
      val os = FileOutputStream(
        descriptor.fileDescriptor // 保存先ファイルへの書き込み用ストリームを作る
      )
      val bos = BufferedOutputStream(os)
      try {
        val channel = os.channel
        // The write starts at offset 0 and the file is then truncated to the new length, which
        // drops any tail left by longer old data: "1,12345" replaced by "1,99" leaves four bytes.
        channel.position(0)
        bos.write(bytes, 0, bytes.count()) // ファイルの中身を新しく書き換える
        channel.truncate(bytes.count().toLong()) // 書き込んだバイト数でファイルを切り詰める
        bos.flush() // すぐに保存完了させる
      } catch (e: IOException) {
        // A write failure is logged and the update is not committed.
        val logger = q.a
        val tag = q.b("SnapshotContentsEntity")
        if (logger.a(4)) {
          val prefix = logger.b
          Log.i(
            tag,
            if (prefix != null) prefix + "Failed to write snapshot data" else "Failed to write snapshot data",
            e
          )
        }
        return // 書き込み失敗
      }
    }

    // クラウドセーブ終了処理
    val metadataChange = g_2(
      "2048 highscore save.", null,
      null, null,
      lastSaved.score
            )
    val updateRequest = m(
      snapshot, metadataChange
                         )
    (client as c.d.b.b.i.l.l_2).f(updateRequest)
  }
}
